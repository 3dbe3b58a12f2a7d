// Stand-in for the ZEGO Express SDK (native RTC engine, not served): a room that is joined at once, no media.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * Events are posted to the main thread, as the SDK delivers them. loginRoom reports LOGINING then LOGINED;
 * playing a stream announces it (and its user) in the room if nobody did, then reports it playing with camera and
 * mic open. {@link #simulateRemoteStream} lets a test or the app's own code add or remove a peer's stream.
 */
public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IZegoEventHandler handler;
    private ZegoScenario scenario;
    private String roomID;
    private final Map<String, ZegoStream> streams = new LinkedHashMap<>();
    private boolean microphoneMuted, speakerMuted, routeToSpeaker = true;

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
            engine.scenario = profile.scenario;
            engine.handler = eventHandler;
        }
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) MAIN.post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    public void setRoomScenario(ZegoScenario scenario) {
        this.scenario = scenario;
    }

    /**
     * Ignored: nothing is captured or encoded, so resolution, bitrate and frame rate have no
     * effect, unlike the SDK.
     */
    public void setVideoConfig(ZegoVideoConfig config) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        streams.clear();
        event(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, null));
        event(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, null));
    }

    public void logoutRoom() {
        String id = roomID;
        if (id == null) return;
        roomID = null;
        streams.clear();
        event(h -> h.onRoomStateChanged(id, ZegoRoomStateChangedReason.LOGOUT, 0, null));
    }

    /** Stand-in only: a peer's stream enters (add) or leaves the room, with its user. */
    public void simulateRemoteStream(ZegoUser user, String streamID, boolean add) {
        String id = roomID;
        if (id == null) return;
        ZegoUpdateType type = add ? ZegoUpdateType.ADD : ZegoUpdateType.DELETE;
        ZegoStream stream = new ZegoStream(user, streamID);
        if (add) streams.put(streamID, stream); else streams.remove(streamID);
        event(h -> h.onRoomUserUpdate(id, type, new ArrayList<>(Collections.singletonList(user))));
        event(h -> h.onRoomStreamUpdate(id, type, new ArrayList<>(Collections.singletonList(stream)), null));
    }

    public void startPublishingStream(String streamID) {
        // PUBLISHING is reported at once, without the SDK's PUBLISH_REQUESTING state and without
        // checking that a room is joined.
        event(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, null));
    }

    /**
     * Does nothing and reports no state, where the SDK stops the stream and reports NO_PUBLISH.
     */
    public void stopPublishingStream() {
    }

    public void startPlayingStream(String streamID) {
        if (!streams.containsKey(streamID)) simulateRemoteStream(new ZegoUser(streamID, streamID), streamID, true);
        event(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, null));
        event(h -> h.onRemoteCameraStateUpdate(streamID, ZegoRemoteDeviceState.OPEN));
        event(h -> h.onRemoteMicStateUpdate(streamID, ZegoRemoteDeviceState.OPEN));
    }

    public void stopPlayingStream(String streamID) {
    }

    public void setPlayVolume(String streamID, int volume) {
    }

    /**
     * Nothing is drawn on the canvas, where the SDK renders the local camera into it.
     */
    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void updatePlayingCanvas(String streamID, ZegoCanvas canvas) {
    }

    public void enableCamera(boolean enable) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    /**
     * Only records the flag that isMicrophoneMuted returns, where the SDK stops sending microphone
     * sound.
     */
    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public ZegoAudioRoute getAudioRouteType() {
        return routeToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        routeToSpeaker = defaultToSpeaker;
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    private interface Event {
        void on(IZegoEventHandler handler);
    }

    private void event(Event e) {
        MAIN.post(() -> {
            if (handler != null) e.on(handler);
        });
    }
}
