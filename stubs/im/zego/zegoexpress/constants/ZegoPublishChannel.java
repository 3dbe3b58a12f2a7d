// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN(0);

    private final int value;

    ZegoPublishChannel(int value) { this.value = value; }

    public int value() { return value; }
}
