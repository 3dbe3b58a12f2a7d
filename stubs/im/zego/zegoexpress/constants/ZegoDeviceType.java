// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    UNKNOWN(0);

    private final int value;

    ZegoDeviceType(int value) { this.value = value; }

    public int value() { return value; }
}
