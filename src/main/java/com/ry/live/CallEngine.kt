/*
 * Runs one one-to-one call at a time over an RTC engine whose callbacks it receives. Outgoing and
 * matched calls log into the room at once, while incoming calls wait for accept or an expiry
 * timeout. Status goes from WAITING to CALLING when both sides are present, and back to NONE on
 * leave. Each change goes to the calling view manager, and events are broadcast through the event
 * manager; a heartbeat runs while the call is live.
 */
package com.ry.live

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.CallStatus
import com.ry.live.base.LiveStream
import com.ry.live.base.LiveUser
import com.ry.live.base.PlayerState
import com.ry.live.base.PublisherState
import com.ry.live.base.RTCEngine
import com.ry.live.base.RemoteDeviceState
import com.ry.live.base.RoomScenario
import com.ry.live.base.RoomType
import com.ry.live.base.VideoAssistConfig
import com.ry.live.heartbeat.HeartbeatConfig
import com.ry.live.heartbeat.HeartbeatInitializer
import com.ry.live.heartbeat.HeartbeatManager
import com.ry.live.heartbeat.HeartbeatResponse
import com.ry.live.heartbeat.HeartbeatStatus
import com.ry.live.view.CallingViewManager
import com.ry.live.zego.ZegoRTCEngine
import kotlinx.coroutines.flow.Flow

/**
 * 通话引擎：一对一通话的呼叫、匹配、来电、接听、拒绝、取消、挂断，通话状态与通话界面、悬浮窗、心跳包
 * 房间内每个用户推一路流，流 ID 为 "roomId_userId"
 */
class CallEngine private constructor() : RTCEngine.Callback {

    private val rtcEngine: RTCEngine = ZegoRTCEngine.instance
    private val mainHandler = Handler(Looper.getMainLooper())
    private val heartbeatManager = HeartbeatManager()
    private var viewManager: CallingViewManager? = null
    private var heartbeatRequest: ((String) -> Flow<HeartbeatResponse>)? = null
    /**
     * Fires when an incoming call is not answered in time, and cancels whatever call is current
     * then.
     */
    private val expireTask = Runnable { callRoomInfo?.let { cancelCall(it.roomId) } }

    /**
     * Non-null from entering or being invited until leave; methods taking a roomId ignore one that
     * does not match it.
     */
    var callRoomInfo: C2CCallRoomInfo? = null
        private set
    var callStatus: CallStatus = CallStatus.NONE
        private set
    /**
     * Remote device flags are reset at the start of each call and then updated from remote device
     * callbacks.
     */
    var isMuteRemoteMicrophone = false
        private set
    var isEnableRemoteCamera = true
        private set
    val isMuteMicrophone: Boolean get() = rtcEngine.isMuteMicrophone()
    val isEnableCamera: Boolean get() = rtcEngine.isEnableCamera()

    /** 由 IM 服务的 initCallEngine 调用：初始化 RTC 引擎、通话界面管理与心跳包 */
    fun init(application: Application, appId: String, appSign: String) {
        rtcEngine.init(application, appId, appSign)
        // The callback is attached after the engine is initialized, and the view manager exists
        // only from here on, so view calls made earlier do nothing.
        rtcEngine.callback = this
        viewManager = CallingViewManager(application)
        HeartbeatInitializer.initialize(enableStatusCheck = false)
    }

    /** 主动呼叫：进房推流，等待对方进房 */
    fun call(info: C2CCallRoomInfo) = enterRoom(info)

    /** 匹配成功进房，与呼叫相同 */
    fun match(info: C2CCallRoomInfo) = enterRoom(info)

    /** 来电：等待接听，expireTime 秒后未接听则取消 */
    fun invite(info: C2CCallRoomInfo, expireTime: Long) {
        // Ignored while another call is in progress. Unlike call and match, this does not log into
        // the room.
        if (callStatus != CallStatus.NONE) return
        callRoomInfo = info
        isMuteRemoteMicrophone = false
        isEnableRemoteCamera = true
        updateStatus(CallStatus.WAITING)
        // expireTime is in seconds, e.g. 30 schedules the cancel after 30000 ms; zero or negative
        // sets no timeout.
        if (expireTime > 0) mainHandler.postDelayed(expireTask, expireTime * 1000)
    }

    /** 接听来电 */
    fun accept() {
        val info = callRoomInfo ?: return
        // Only the callee of a waiting call can answer. The timeout is removed before login so it
        // cannot cancel an answered call.
        if (callStatus != CallStatus.WAITING || info.isCaller()) return
        mainHandler.removeCallbacks(expireTask)
        rtcEngine.loginRoom(scenario(info), info.roomId, info.self, info.token)
    }

    /** 拒绝来电，或对方拒绝了我的呼叫 */
    fun reject(roomId: String) = leave(roomId, "eventSubCallReject")

    /** 取消呼叫，或对方取消了呼叫 */
    fun cancelCall(roomId: String) = leave(roomId, "eventSubFinishCallActivity")

    /** 挂断：通知关闭房间后关闭通话页面 */
    fun hangup(roomId: String) {
        val info = callRoomInfo?.takeIf { it.roomId == roomId } ?: return
        // The close-room event goes out before the finish event that leave sends.
        notify("eventSubCloseRoom", mapOf("data" to info))
        leave(roomId, "eventSubFinishCallActivity")
    }

    fun attachToCallActivity(lifecycle: Lifecycle, rootView: ViewGroup) {
        // The float window is turned off while the call screen is shown, and the view is detached
        // when that screen's lifecycle is destroyed.
        viewManager?.enableFloatWindow(false)
        viewManager?.attachToCallActivity(rootView)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewManager?.detachToCallActivity()
            }
        })
    }

    fun enableFloatWindow(enable: Boolean) {
        viewManager?.enableFloatWindow(enable)
    }

    fun muteMicrophone(mute: Boolean) {
        rtcEngine.muteMicrophone(mute)
        notify("eventSubMicrophoneMute", mapOf("muteMicroPhone" to mute))
    }

    fun openCamera(open: Boolean) {
        rtcEngine.enableCamera(open)
    }

    /**
     * Toggles between front and back camera based on the current one.
     */
    fun switchCamera() = rtcEngine.useFrontCamera(!rtcEngine.isUseFrontCamera())

    fun muteSpeaker(mute: Boolean) {
        rtcEngine.muteSpeaker(mute)
        notify("eventSubSpeakerMute", mapOf("muteSpeaker" to mute))
    }

    /** 服务端要求关闭自己的流（违规） */
    fun mutePublishStream(roomId: String, callType: Int) {
        if (callRoomInfo?.roomId != roomId) return
        rtcEngine.mutePublishStreamAudio()
        // Audio is muted in every case; video is muted only for video calls.
        if (callType == RoomType.VIDEO_CALL.value) rtcEngine.mutePublishStreamVideo()
    }

    fun startPublishingStream(streamId: String) = rtcEngine.startPublishingStream(streamId)

    fun startPlayingStream(streamId: String) = rtcEngine.startPlayingStream(streamId)

    fun updatePreviewVideoRenderView(view: android.view.TextureView) = rtcEngine.startPreview(view)

    fun updateRemoteVideoRenderView(streamKey: String, view: View?) = rtcEngine.updatePlayingCanvas(streamKey, view)

    fun updateResidueDuration(second: Number) {
        viewManager?.updateResidueDuration(second.toInt())
    }

    fun updateCallRechargeRemind(content: String, timestamp: Long) {
        viewManager?.updateRechargeRemind(content, timestamp)
    }

    fun updateAssistLayout(configs: List<VideoAssistConfig>) {
        viewManager?.updateAssistLayout(configs)
    }

    fun onAssistedAtAssistLayout(position: Int) {
        viewManager?.onAssistedAtAssistLayout(position)
    }

    fun setHeartbeatRequestCallback(request: (String) -> Flow<HeartbeatResponse>) {
        heartbeatRequest = request
    }

    /** 心跳包：连续失败到上限则挂断；服务端返回的新 token 记入房间信息 */
    fun initializeHeartbeat(config: HeartbeatConfig, onError: () -> Unit, onTokenUpdated: (String) -> Unit) {
        // Does nothing until setHeartbeatRequestCallback has been called, so that call must come
        // first.
        val request = heartbeatRequest ?: return
        heartbeatManager.initialize(config, request)
        // A server error notifies the caller's handler, then hangs up the current call if there is
        // one.
        heartbeatManager.setOnServerErrorCallback {
            onError()
            callRoomInfo?.let { hangup(it.roomId) }
        }
        heartbeatManager.setOnTokenUpdateCallback { token ->
            callRoomInfo?.token = token
            onTokenUpdated(token)
        }
    }

    fun updateHeartbeatConfig(config: HeartbeatConfig) = heartbeatManager.updateConfig(config)

    fun getHeartbeatStatus(): HeartbeatStatus = heartbeatManager.getStatus()

    /**
     * For example room r1 and user u2 give r1_u2; with no current call the room part is the text
     * null.
     */
    fun streamId(user: LiveUser): String = "${callRoomInfo?.roomId}_${user.userId}"

    private fun enterRoom(info: C2CCallRoomInfo) {
        // Ignored unless idle, so a second call or match while one is active is dropped.
        if (callStatus != CallStatus.NONE) return
        callRoomInfo = info
        isMuteRemoteMicrophone = false
        isEnableRemoteCamera = true
        updateStatus(CallStatus.WAITING)
        rtcEngine.loginRoom(scenario(info), info.roomId, info.self, info.token)
    }

    private fun scenario(info: C2CCallRoomInfo) =
        if (info.roomType == RoomType.VIDEO_CALL) RoomScenario.STANDARD_VIDEO_CALL else RoomScenario.STANDARD_AUDIO_CALL

    private fun leave(roomId: String, subKey: String) {
        // Order matters: the timeout and heartbeat stop first, and the remote stream id is built
        // before callRoomInfo is cleared, because streamId reads it.
        val info = callRoomInfo?.takeIf { it.roomId == roomId } ?: return
        mainHandler.removeCallbacks(expireTask)
        heartbeatManager.stopHeartbeat()
        rtcEngine.stopPreview()
        rtcEngine.stopPublishingStream()
        rtcEngine.stopPlayingStream(streamId(info.other))
        rtcEngine.logoutRoom()
        callRoomInfo = null
        // Status and float window are reset before the event is sent, so listeners see an idle
        // engine.
        updateStatus(CallStatus.NONE)
        viewManager?.enableFloatWindow(false)
        notify(subKey, mapOf("roomId" to roomId))
    }

    /** 双方都在房间：开始计时、拉对方的流、上报心跳 */
    private fun startCalling() {
        val info = callRoomInfo ?: return
        // Both onLogged and onRoomStreamAdd can lead here; this guard keeps a second trigger from
        // restarting the timer or the heartbeat.
        if (callStatus == CallStatus.CALLING) return
        // createTime uses the monotonic clock for measuring call length, while answerTime records
        // wall-clock time.
        info.createTime = SystemClock.elapsedRealtime()
        info.answerTime = System.currentTimeMillis()
        rtcEngine.startPlayingStream(streamId(info.other))
        updateStatus(CallStatus.CALLING)
        heartbeatManager.startHeartbeat(info.roomId)
        notify("eventSubRoomUserJoin", mapOf("roomId" to info.roomId))
    }

    private fun updateStatus(status: CallStatus) {
        callStatus = status
        viewManager?.updateCallStatus(status)
    }

    private fun notify(subKey: String, param: Map<String, Any>) =
        LiveEventManager.getInstance().notifyEvent("eventCallingChanged", subKey, param)

    override fun onLogged(roomId: String) {
        val info = callRoomInfo?.takeIf { it.roomId == roomId } ?: return
        // Each side publishes its own stream as soon as login succeeds.
        rtcEngine.startPublishingStream(streamId(info.self))
        // 被叫进房即接通；主叫等对方的流进房
        if (!info.isCaller()) startCalling()
    }

    /**
     * Login failure, a failed reconnect and being kicked out all end the call through hangup,
     * which also sends the close-room event.
     */
    override fun onLoginFailed(roomId: String, errorCode: Int) = hangup(roomId)

    override fun onReconnectFailed(roomId: String, errorCode: Int) = hangup(roomId)

    override fun onKickOut(roomId: String) = hangup(roomId)

    override fun onRoomStreamAdd(roomId: String, streams: List<LiveStream>) {
        val info = callRoomInfo?.takeIf { it.roomId == roomId } ?: return
        // On the caller's side the call connects when the other user's stream appears.
        if (streams.any { it.user.userId == info.other.userId }) startCalling()
    }

    override fun onRoomUserLeave(roomId: String, users: List<LiveUser>) {
        val info = callRoomInfo?.takeIf { it.roomId == roomId } ?: return
        // A leave during WAITING does not hang up; only a connected call ends this way.
        if (callStatus == CallStatus.CALLING && users.any { it.userId == info.other.userId }) hangup(roomId)
    }

    override fun onPublisherStateUpdate(streamId: String, state: PublisherState, errorCode: Int) =
        notify("eventSubPublisherStreamStatusChanged", mapOf("updateType" to state, "streamId" to streamId))

    override fun onPlayerStateUpdate(streamId: String, state: PlayerState, errorCode: Int) =
        notify("eventSubPlayerStreamStatusChanged", mapOf("updateType" to state, "streamId" to streamId))

    override fun onRemoteCameraStateUpdate(streamId: String, state: RemoteDeviceState) {
        // Any state other than OPEN counts as camera off or microphone muted.
        isEnableRemoteCamera = state == RemoteDeviceState.OPEN
        notify("eventSubRemoteCameraOpen", mapOf("openCamera" to isEnableRemoteCamera))
    }

    override fun onRemoteMicStateUpdate(streamId: String, state: RemoteDeviceState) {
        isMuteRemoteMicrophone = state != RemoteDeviceState.OPEN
        notify("eventSubRemoteMicrophoneMute", mapOf("muteMicroPhone" to isMuteRemoteMicrophone))
    }

    companion object {
        /**
         * Lazy singleton created on first access; getInstance gives Java callers the same object.
         */
        @get:JvmName("instance")
        val instance by lazy { CallEngine() }

        @JvmStatic
        fun getInstance() = instance
    }
}
