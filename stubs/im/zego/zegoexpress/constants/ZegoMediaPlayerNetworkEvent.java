// Stand-in for the ZEGO Express SDK (native RTC engine, not served): constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN(0), BUFFER_ENDED(1);

    private final int value;

    ZegoMediaPlayerNetworkEvent(int value) { this.value = value; }

    public int value() { return value; }
}
