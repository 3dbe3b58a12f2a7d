// Stand-in for the ZEGO Express SDK (native RTC engine, not served): engine teardown finished.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
