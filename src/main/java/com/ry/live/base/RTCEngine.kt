/*
 * Base for SDK adapters. It holds the application, app id, scenario and current room id, and gives
 * each operation an empty or state-only default, so an adapter overrides only what its SDK
 * supports. Adapters report events through the protected on methods at the bottom.
 */
package com.ry.live.base

import android.app.Application
import android.view.TextureView
import android.view.View

/**
 * RTC 引擎抽象：由具体 SDK 适配类（ZegoRTCEngine）实现，SDK 回调经 [callback] 交给通话引擎
 */
abstract class RTCEngine {

    /**
     * lateinit, so reading it before init throws.
     */
    lateinit var application: Application
    protected var appId = ""
    protected var scenario: RoomScenario = RoomScenario.DEFAULT
    var roomId: String? = null
        /**
         * Set only by loginRoom and cleared only by logoutRoom in this class, so an override that
         * skips the super call leaves it stale.
         */
        private set

    /**
     * When null, the forwarding methods below drop events and return null.
     */
    var callback: Callback? = null

    /** SDK 回调，按需实现 */
    interface Callback {
        fun onLogged(roomId: String) {}
        fun onLoginFailed(roomId: String, errorCode: Int) {}
        fun onReconnectFailed(roomId: String, errorCode: Int) {}
        fun onKickOut(roomId: String) {}
        fun onLogout(roomId: String) {}
        fun onRoomUserEnter(roomId: String, users: List<LiveUser>) {}
        fun onRoomUserLeave(roomId: String, users: List<LiveUser>) {}
        fun onRoomStreamAdd(roomId: String, streams: List<LiveStream>) {}
        fun onRoomStreamDelete(roomId: String, streams: List<LiveStream>) {}
        fun onPublisherStateUpdate(streamId: String, state: PublisherState, errorCode: Int) {}
        fun onPlayerStateUpdate(streamId: String, state: PlayerState, errorCode: Int) {}
        fun onRemoteCameraStateUpdate(streamId: String, state: RemoteDeviceState) {}
        fun onRemoteMicStateUpdate(streamId: String, state: RemoteDeviceState) {}
    }

    open fun init(application: Application, appId: String) {
        this.application = application
        this.appId = appId
    }

    /**
     * By default the three-argument form discards appSign, so an adapter that needs it must
     * override this.
     */
    open fun init(application: Application, appId: String, appSign: String) = init(application, appId)

    open fun createEngine(scenario: RoomScenario) {
        // Only records the scenario here.
        this.scenario = scenario
    }

    open fun destroyEngine() {}

    open fun clearEngine() {}

    open fun loginRoom(scenario: RoomScenario, roomId: String, user: LiveUser, token: String) {
        // The base records the room id and ignores scenario, user and token.
        this.roomId = roomId
    }

    open fun logoutRoom() {
        // Clearing the room id here marks the engine as out of a room.
        roomId = null
    }

    open fun startPublishingStream(streamId: String) {}
    open fun stopPublishingStream() {}
    open fun startPlayingStream(streamId: String) {}
    open fun stopPlayingStream(streamId: String) {}
    open fun startPreview(previewView: TextureView?) {}
    open fun stopPreview() {}
    open fun updatePlayingCanvas(streamID: String, view: View?) {}

    /**
     * State getters are abstract and must reflect the SDK, while setters default to doing nothing.
     */
    abstract fun isEnableCamera(): Boolean
    open fun enableCamera(enable: Boolean) {}
    abstract fun isUseFrontCamera(): Boolean
    open fun useFrontCamera(useFrontCamera: Boolean) {}
    abstract fun isMuteMicrophone(): Boolean
    open fun muteMicrophone(mute: Boolean) {}
    abstract fun isMuteSpeaker(): Boolean
    open fun muteSpeaker(mute: Boolean) {}
    abstract fun isAudioRouteToSpeaker(): Boolean
    open fun setAudioRouteToSpeaker(defaultToSpeaker: Boolean) {}
    open fun mutePublishStreamAudio() {}
    open fun mutePublishStreamVideo() {}

    /**
     * onLogging, onReconnecting, onReconnected and onLogoutFailed are no-ops with no callback
     * counterpart, so those events never reach the callback.
     */
    protected fun onLogging(roomId: String) {}
    /**
     * Each forwarder calls the matching callback method through ?., so a missing callback is
     * skipped.
     */
    protected fun onLogged(roomId: String) = callback?.onLogged(roomId)
    protected fun onLoginFailed(roomId: String, errorCode: Int) = callback?.onLoginFailed(roomId, errorCode)
    protected fun onReconnecting(roomId: String) {}
    protected fun onReconnected(roomId: String) {}
    protected fun onReconnectFailed(roomId: String, errorCode: Int) = callback?.onReconnectFailed(roomId, errorCode)
    protected fun onKickOut(roomId: String) = callback?.onKickOut(roomId)
    protected fun onLogout(roomId: String) = callback?.onLogout(roomId)
    protected fun onLogoutFailed(roomId: String, errorCode: Int) {}
    protected fun onRoomUserEnter(roomId: String, users: List<LiveUser>) = callback?.onRoomUserEnter(roomId, users)
    protected fun onRoomUserLeave(roomId: String, users: List<LiveUser>) = callback?.onRoomUserLeave(roomId, users)
    protected fun onRoomStreamAdd(roomId: String, streams: List<LiveStream>) = callback?.onRoomStreamAdd(roomId, streams)
    protected fun onRoomStreamDelete(roomId: String, streams: List<LiveStream>) = callback?.onRoomStreamDelete(roomId, streams)
    protected fun onPublisherStateUpdate(streamId: String, state: PublisherState, errorCode: Int) =
        callback?.onPublisherStateUpdate(streamId, state, errorCode)
    protected fun onPlayerStateUpdate(streamId: String, state: PlayerState, errorCode: Int) =
        callback?.onPlayerStateUpdate(streamId, state, errorCode)
    protected fun onRemoteCameraStateUpdate(streamId: String, state: RemoteDeviceState) =
        callback?.onRemoteCameraStateUpdate(streamId, state)
    protected fun onRemoteMicStateUpdate(streamId: String, state: RemoteDeviceState) =
        callback?.onRemoteMicStateUpdate(streamId, state)
}
