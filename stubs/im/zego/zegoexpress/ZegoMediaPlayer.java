// Stand-in for the ZEGO Express SDK (native RTC engine, not served): a media player that reports its states, no media.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCanvas;

public class ZegoMediaPlayer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler handler;

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.handler = handler;
    }

    public void setVolume(int volume) {
    }

    public void enableRepeat(boolean enable) {
    }

    public void setPlayerCanvas(ZegoCanvas canvas) {
    }

    public void clearView() {
    }

    /** 0 for a non-empty path (nothing is read), else an error code. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        int error = path == null || path.isEmpty() ? 1008001 : 0;
        MAIN.post(() -> callback.onLoadResourceCallback(error));
    }

    public long getTotalDuration() {
        // Always 0 in this stub, unlike the SDK player, which returns the loaded media's duration.
        return 0;
    }

    public void start() {
        // Only posts the state and first-frame callbacks, unlike the SDK player, which decodes and
        // draws the loaded media.
        state(ZegoMediaPlayerState.PLAYING);
        MAIN.post(() -> {
            if (handler != null) handler.onMediaPlayerFirstFrameEvent(this, ZegoMediaPlayerFirstFrameEvent.VIDEO_RENDERED);
        });
    }

    public void pause() {
        state(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        state(ZegoMediaPlayerState.PLAYING);
    }

    public void stop() {
        state(ZegoMediaPlayerState.NO_PLAY);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        MAIN.post(() -> callback.onSeekToTimeCallback(0));
    }

    private void state(ZegoMediaPlayerState state) {
        MAIN.post(() -> {
            if (handler != null) handler.onMediaPlayerStateUpdate(this, state, 0);
        });
    }
}
