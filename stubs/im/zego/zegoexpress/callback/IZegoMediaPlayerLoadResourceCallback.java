// Stand-in for the ZEGO Express SDK (native RTC engine, not served): resource load result.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
