// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    UNKNOWN(0);

    private final int value;

    ZegoDeviceExceptionType(int value) { this.value = value; }

    public int value() { return value; }
}
