// Stand-in for the ZEGO Express SDK (native RTC engine, not served): seek result.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
