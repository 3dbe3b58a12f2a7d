/*
 * Adapts the ZegoExpressEngine SDK to the app's RTCEngine base class, so that room login, stream
 * publishing and playing, preview and device controls go through one lazily created singleton.
 * init stores the app ID and sign, and createEngine reads them when it builds the SDK engine.
 * loginRoom calls createEngine itself, so an engine exists before the login request is sent. One
 * event handler turns SDK events into the base class callbacks, using the app's own user, stream
 * and state types. Camera enable and facing are kept in fields so they can be read back and passed
 * to the custom video process handler that is built for call scenarios.
 */
package com.ry.live.zego

import android.app.Application
import android.content.Context
import android.view.TextureView
import android.view.View
import com.obreren.common.data.MMKVUser
import com.ry.live.base.LiveStream
import com.ry.live.base.LiveUser
import com.ry.live.base.PlayerState
import com.ry.live.base.PublisherState
import com.ry.live.base.RTCEngine
import com.ry.live.base.RemoteDeviceState
import com.ry.live.base.RoomScenario
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

@Suppress("DEPRECATION")
class ZegoRTCEngine : RTCEngine() {

    private val TAG = javaClass.simpleName
    /**
     * Parsed from the appId string by init, so toLong throws NumberFormatException if the ID is
     * not numeric, for example "abc".
     */
    private var mAppId = 0L
    /**
     * Stays empty unless the three-argument init runs, and the engine profile is built with
     * whatever value is here at that moment.
     */
    private var mAppSign = ""
    private var constant: Context? = null
    /**
     * Cached locally and read back by isEnableCamera without asking the SDK; both flags start true
     * before any engine exists.
     */
    private var isEnableCamera = true
    /**
     * Pushed into the process handler whenever one is created, so the mirroring state matches the
     * camera chosen earlier.
     */
    private var isUseFrontCamera = true

    /**
     * Set only by createEngine for the three call scenarios and cleared by clearEngine, so callers
     * must expect null outside a call.
     */
    private var customVideoProcessHandler: CustomVideoProcessHandler? = null
    /**
     * Leaves mAppSign untouched, so an engine created after this call uses the empty or previously
     * stored sign.
     */
    override fun init(application: Application, appId: String) {
        super.init(application, appId)
        mAppId = appId.toLong()
        constant = application as Context
    }

    /**
     * Must run before createEngine, because the engine profile reads mAppId and mAppSign only when
     * the SDK engine is first built.
     */
    override fun init(application: Application, appId: String, appSign: String) {
        super.init(application, appId)
        mAppId = appId.toLong()
        mAppSign = appSign
        constant = application as Context
    }

    override fun createEngine(scenario: RoomScenario) {
        super.createEngine(scenario)
        // Once an engine exists, later calls only switch the scenario, so a changed app ID or sign
        // has no effect until destroyEngine has run.
        if (ZegoExpressEngine.getEngine() == null) {//如果im.zego.zegoexpress.ZegoExpressEngine.getEngine()不为空，则表示ZegoExpressEngine实例已经创建成功
            val profile = ZegoEngineProfile()
            profile.application = application
            profile.appID = mAppId
            profile.appSign = mAppSign
            profile.scenario = ZegoScenario.getZegoScenario(scenario.value)
            // The engine is created with no handler and setEngineEventHandle attaches one right
            // after, so each new engine gets exactly one handler.
            ZegoExpressEngine.createEngine(profile, null as IZegoEventHandler?);// im.zego.zegoexpress.ZegoExpressEngine.createEngine(...)用于创建引擎
            setEngineEventHandle()
        } else {
            ZegoExpressEngine.getEngine().setRoomScenario(ZegoScenario.getZegoScenario(scenario.value));//如果是已经存在的zego示例，调用时需要修改场景
        }

        // Only these three scenarios set 720p video and custom pre-processing. Any other scenario
        // leaves the field holding the handler from an earlier call, if there was one.
        if (scenario == RoomScenario.HIGH_QUALITY_VIDEO_CALL
            || scenario == RoomScenario.STANDARD_VIDEO_CALL
            || scenario == RoomScenario.STANDARD_AUDIO_CALL
        ) {
            val config = ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P)
            ZegoExpressEngine.getEngine().setVideoConfig(config)
            //自定义视频前处理
            val config1 = ZegoCustomVideoProcessConfig()
            // Frames are passed between the SDK and the handler as 2D GL textures on the main
            // publish channel.
            config1.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
            ZegoExpressEngine.getEngine()
                .enableCustomVideoProcessing(true, config1, ZegoPublishChannel.MAIN)

            // A fresh handler replaces the old one on every call-scenario createEngine, even when
            // the SDK engine already existed.
            customVideoProcessHandler =
                CustomVideoProcessHandler(application as Context, ZegoExpressEngine.getEngine())
            // The handler was just assigned and is never null here, so the cached front-camera
            // flag is always applied before the handler is registered.
            customVideoProcessHandler?.let {
                //同步当前摄像头朝向
                customVideoProcessHandler?.setFrontCamera(isUseFrontCamera)
            }
            ZegoExpressEngine.getEngine()
                .setCustomVideoProcessHandler(customVideoProcessHandler)
        }
    }

    /**
     * When no handler exists the callback is dropped, not queued, so call this only after
     * createEngine has run with a call scenario.
     */
    fun setCustomVideoProcessCallBack(callback: CustomVideoProcessHandler.CustomVideoProcessCallBack) {
        if (null != customVideoProcessHandler) {
            customVideoProcessHandler!!.setCustomVideoProcessCallBack(callback)
        }
    }

    fun getCustomVideoProcessHandler(): CustomVideoProcessHandler? {
        return customVideoProcessHandler
    }

    /**
     * clearEngine runs in the SDK's completion callback, after the engine has been torn down,
     * which releases the process handler reference.
     */
    override fun destroyEngine() {
        super.destroyEngine()
        ZegoExpressEngine.destroyEngine {
            clearEngine()
        }
    }

    /**
     * Each override calls super first and then forwards to the matching base class callback. The
     * this@ZegoRTCEngine qualifier is needed because an unqualified call inside the anonymous
     * object would hit the handler's own override.
     */
    private fun setEngineEventHandle() {
        ZegoExpressEngine.getEngine().setEventHandler(object : IZegoEventHandler() {

            override fun onRoomStateChanged(
                roomID: String,
                reason: ZegoRoomStateChangedReason,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Any room-state reason not listed here is ignored and produces no callback.
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING -> onLogging(roomID)
                    ZegoRoomStateChangedReason.LOGINED -> onLogged(roomID)
                    ZegoRoomStateChangedReason.LOGIN_FAILED -> onLoginFailed(
                        roomID,
                        errorCode
                    )
                    ZegoRoomStateChangedReason.RECONNECTING -> onReconnecting(roomID)
                    ZegoRoomStateChangedReason.RECONNECTED -> onReconnected(roomID)
                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> onReconnectFailed(
                        roomID,
                        errorCode
                    )
                    ZegoRoomStateChangedReason.KICK_OUT -> onKickOut(roomID)
                    ZegoRoomStateChangedReason.LOGOUT -> onLogout(roomID)
                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> onLogoutFailed(
                        roomID,
                        errorCode
                    )
                    else -> {}
                }
            }

            override fun onRoomUserUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                userList: java.util.ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                // Users whose ID starts with "zegoIdentify" are dropped. For example, an ADD of
                // ["zegoIdentify1", "42"] reports only "42", and a list left empty fires no
                // callback.
                val list = mutableListOf<LiveUser>()
                userList.forEach {
                    if (!it.userID.startsWith("zegoIdentify")) {
                        list.add(LiveUser(it.userID, it.userName))
                    }
                }
                if (list.isEmpty()) return
                when (updateType) {
                    ZegoUpdateType.ADD -> onRoomUserEnter(roomID, list)
                    ZegoUpdateType.DELETE -> onRoomUserLeave(roomID, list)
                    else -> {}
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: java.util.ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                // Unlike users, streams are not filtered, and an empty list is still forwarded for
                // ADD or DELETE.
                val list = mutableListOf<LiveStream>()
                streamList.forEach {
                    list.add(LiveStream(LiveUser(it.user.userID, it.user.userName), it.streamID))
                }
                when (updateType) {
                    ZegoUpdateType.ADD -> onRoomStreamAdd(roomID, list)
                    ZegoUpdateType.DELETE -> onRoomStreamDelete(roomID, list)
                    else -> {}
                }
            }

            override fun onPublisherStateUpdate(
                streamID: String,
                state: ZegoPublisherState,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                // The SDK state is mapped by its integer value. When the app has no matching
                // PublisherState, the event is silently dropped, and the player and remote device
                // mappings below behave the same way.
                PublisherState.getPublisherState(state.value())
                    ?.let { this@ZegoRTCEngine.onPublisherStateUpdate(streamID, it, errorCode) }
            }

            override fun onPlayerStateUpdate(
                streamID: String,
                state: ZegoPlayerState,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                PlayerState.getPlayerState(state.value())
                    ?.let { this@ZegoRTCEngine.onPlayerStateUpdate(streamID, it, errorCode) }
            }

            override fun onRemoteCameraStateUpdate(
                streamID: String,
                state: ZegoRemoteDeviceState
            ) {
                super.onRemoteCameraStateUpdate(streamID, state)
                RemoteDeviceState.getRemoteDeviceState(state.value())
                    ?.let { this@ZegoRTCEngine.onRemoteCameraStateUpdate(streamID, it) }
            }

            override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
                super.onRemoteMicStateUpdate(streamID, state)
                RemoteDeviceState.getRemoteDeviceState(state.value())
                    ?.let { this@ZegoRTCEngine.onRemoteMicStateUpdate(streamID, it) }
            }

            // Device exceptions reach only the SDK default through super and are not forwarded to
            // the base class.
            override fun onLocalDeviceExceptionOccurred(
                exceptionType: ZegoDeviceExceptionType?,
                deviceType: ZegoDeviceType?,
                deviceID: String?
            ) {
                super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceID)
            }
        })
    }

    /**
     * createEngine runs first so that getEngine returns an engine for the configuration calls
     * below. The token is put into the room config only for call scenarios; other scenarios log in
     * with a default config.
     */
    override fun loginRoom(scenario: RoomScenario, roomId: String, user: LiveUser, token: String) {
        super.loginRoom(scenario, roomId, user, token)
        createEngine(scenario)
        val config = ZegoRoomConfig()
        if (scenario == RoomScenario.HIGH_QUALITY_VIDEO_CALL
            || scenario == RoomScenario.STANDARD_VIDEO_CALL
            || scenario == RoomScenario.STANDARD_AUDIO_CALL
        ) {
            // User status notification must be on for onRoomUserUpdate to report joins and leaves.
            config.isUserStatusNotify = true
            // The room is capped at three members for call scenarios.
            config.maxMemberCount = 3
            config.token = token
            //全局配置音视频
            muteMicrophone(false)
            muteSpeaker(false)
            setAudioRouteToSpeaker(true)
            //视频时判断是否需要配置，默认开启
            if (scenario == RoomScenario.HIGH_QUALITY_VIDEO_CALL
                || scenario == RoomScenario.STANDARD_VIDEO_CALL
            ) {
                // These calls also update the cached camera fields and the process handler's
                // facing, and clear any earlier mutePublishStreamVideo.
                enableCamera(true)
                useFrontCamera(true)
                ZegoExpressEngine.getEngine().mutePublishStreamVideo(false)
            }
        }
        ZegoExpressEngine.getEngine()
            ?.loginRoom(roomId, ZegoUser(user.userId, user.nickname), config)
    }

    override fun logoutRoom() {
        super.logoutRoom()
        ZegoExpressEngine.getEngine()?.logoutRoom()
    }

    override fun startPublishingStream(streamId: String) {
        super.startPublishingStream(streamId)
        ZegoExpressEngine.getEngine()?.startPublishingStream(streamId)
    }

    override fun stopPublishingStream() {
        super.stopPublishingStream()
        ZegoExpressEngine.getEngine()?.stopPublishingStream()
    }

    override fun startPlayingStream(streamId: String) {
        super.startPlayingStream(streamId)
        ZegoExpressEngine.getEngine()?.startPlayingStream(streamId)
        // Playback volume is forced to 100 for each stream played, and the videoCalled flag is set
        // by any played stream, in any scenario.
        ZegoExpressEngine.getEngine().setPlayVolume(streamId, 100)
        MMKVUser.videoCalled = true
    }

    override fun stopPlayingStream(streamId: String) {
        super.stopPlayingStream(streamId)
        ZegoExpressEngine.getEngine()?.stopPlayingStream(streamId)
    }

    override fun startPreview(previewView: TextureView?) {
        super.startPreview(previewView)
        val canvas = ZegoCanvas(previewView)
        // ASPECT_FILL fills the view while keeping the aspect ratio, so edges of the frame may be
        // cropped.
        canvas.viewMode = ZegoViewMode.getZegoViewMode(ZegoViewMode.ASPECT_FILL.value())
        ZegoExpressEngine.getEngine()?.startPreview(canvas)
    }

    override fun stopPreview() {
        super.stopPreview()
        ZegoExpressEngine.getEngine()?.stopPreview()
    }

    /**
     * The same aspect-fill mode is used for remote streams as for the local preview.
     */
    override fun updatePlayingCanvas(streamID: String, view: View?) {
        super.updatePlayingCanvas(streamID, view)
        val canvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.getZegoViewMode(ZegoViewMode.ASPECT_FILL.value())
        ZegoExpressEngine.getEngine()?.updatePlayingCanvas(streamID, canvas)
    }

    /**
     * Returns the value from the last enableCamera call, or true if it was never called, not a
     * state read from the SDK.
     */
    override fun isEnableCamera(): Boolean {
        return isEnableCamera
    }

    override fun enableCamera(enable: Boolean) {
        super.enableCamera(enable)
        isEnableCamera = enable
        ZegoExpressEngine.getEngine()?.enableCamera(enable)
    }

    override fun isUseFrontCamera(): Boolean {
        return isUseFrontCamera
    }

    /**
     * Keeps the cache, the SDK camera and the process handler's facing in step, so front and back
     * camera frames are handled to match.
     */
    override fun useFrontCamera(useFrontCamera: Boolean) {
        super.useFrontCamera(useFrontCamera)
        isUseFrontCamera = useFrontCamera
        ZegoExpressEngine.getEngine()?.useFrontCamera(isUseFrontCamera)
        customVideoProcessHandler?.setFrontCamera(useFrontCamera)
    }

    /**
     * Reports false when no engine exists, the same fallback used by isMuteSpeaker.
     */
    override fun isMuteMicrophone(): Boolean {
        return ZegoExpressEngine.getEngine()?.isMicrophoneMuted ?: false
    }

    override fun muteMicrophone(mute: Boolean) {
        super.muteMicrophone(mute)
        ZegoExpressEngine.getEngine()?.muteMicrophone(mute)
    }

    override fun isMuteSpeaker(): Boolean {
        return ZegoExpressEngine.getEngine()?.isSpeakerMuted ?: false
    }

    override fun muteSpeaker(mute: Boolean) {
        super.muteSpeaker(mute)
        ZegoExpressEngine.getEngine()?.muteSpeaker(mute)
    }

    /**
     * True only when the SDK's current route is the speaker; routes such as a headset or earpiece
     * give false.
     */
    override fun isAudioRouteToSpeaker(): Boolean {
        return ZegoExpressEngine.getEngine().audioRouteType == ZegoAudioRoute.SPEAKER
    }

    override fun setAudioRouteToSpeaker(defaultToSpeaker: Boolean) {
        super.setAudioRouteToSpeaker(defaultToSpeaker)
        ZegoExpressEngine.getEngine().setAudioRouteToSpeaker(defaultToSpeaker)
    }

    /**
     * Always mutes and there is no unmute counterpart in this class.
     */
    override fun mutePublishStreamAudio() {
        super.mutePublishStreamAudio()
        ZegoExpressEngine.getEngine().mutePublishStreamAudio(true)
    }

    /**
     * The video mute is lifted again by the next loginRoom with a video scenario.
     */
    override fun mutePublishStreamVideo() {
        super.mutePublishStreamVideo()
        ZegoExpressEngine.getEngine().mutePublishStreamVideo(true)
    }

    /**
     * After this runs, setCustomVideoProcessCallBack does nothing until createEngine builds a new
     * handler.
     */
    override fun clearEngine() {
        super.clearEngine()
        customVideoProcessHandler = null
    }

    /**
     * The singleton is built once under a lock on first access. getInstance and the JvmName getter
     * both give Java callers access to the same instance.
     */
    companion object {
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZegoRTCEngine() }

        @JvmStatic
        fun getInstance() = instance
    }

}
