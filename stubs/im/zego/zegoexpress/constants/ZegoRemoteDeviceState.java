// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0), DISABLE(9), MUTE(10);

    private final int value;

    ZegoRemoteDeviceState(int value) { this.value = value; }

    public int value() { return value; }
}
