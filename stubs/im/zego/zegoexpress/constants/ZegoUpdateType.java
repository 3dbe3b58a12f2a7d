// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0), DELETE(1);

    private final int value;

    ZegoUpdateType(int value) { this.value = value; }

    public int value() { return value; }
}
