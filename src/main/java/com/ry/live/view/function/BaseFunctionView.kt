/*
 * Base layout for call control views that turns call-state events from LiveEventManager into
 * overridable update hooks. Construction inflates and wires the subclass through initView and
 * initClickListener, then subscribes this view to seven sub-events under the eventCallingChanged
 * key. onNotifyEvent unpacks each event's parameter map and calls the matching hook, which
 * subclasses override to refresh their widgets; the default hooks do nothing. Detaching from the
 * window unregisters the view.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ry.live.LiveEventManager
import com.ry.live.base.CallingAction
import com.ry.live.base.LiveUser
import com.ry.live.base.PlayerState
import com.ry.live.interfaces.ILiveNotification

/**
 * 功能视图基类
 */
abstract class BaseFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILiveNotification {

    protected val mContext: Context = context
    /**
     * This is initialized before the init block below, because property initializers and init
     * blocks run in declaration order, so initClickListener overrides can already use it.
     */
    protected val mCallingAction = CallingAction(context)

    open fun initView() {

    }

    open fun initClickListener() {}

    init {
        // These run from the base constructor, before a subclass's own property initializers.
        // Fields a subclass assigns here must be lateinit or have no initializer, or their
        // initializers would overwrite the values afterwards.
        initView()
        initClickListener()
        registerEvent()
    }

    /**
     * 注册事件通知
     */
    private fun registerEvent() {
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubCameraOpen", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubMicrophoneMute", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubSpeakerMute", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubRemoteCameraOpen", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubRemoteMicrophoneMute", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubPlayerStreamStatusChanged", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubRoomOtherChange", this)
    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        // Events under other keys, events without a parameter map and sub-keys not listed below
        // are all ignored.
        if (key == "eventCallingChanged" && null != param) {
            when (subKey) {
                "eventSubCameraOpen" -> {
                    // Each sub-event expects its value under a fixed key with a fixed type, and a
                    // missing or differently typed value makes the cast throw. For example,
                    // {openCamera=true} calls updateCameraOpenStatus(true).
                    updateCameraOpenStatus(param["openCamera"] as Boolean)
                }

                "eventSubRemoteCameraOpen" -> {
                    updateRemoteCameraOpenStatus(param["openCamera"] as Boolean)
                }

                "eventSubMicrophoneMute" -> {
                    updateMicMuteStatus(param["muteMicroPhone"] as Boolean)
                }

                "eventSubRemoteMicrophoneMute" -> {
                    updateRemoteMicrophoneMuteStatus(param["muteMicroPhone"] as Boolean)
                }

                "eventSubSpeakerMute" -> {
                    updateAudioRouteToSpeaker(param["muteSpeaker"] as Boolean)
                }

                "eventSubPlayerStreamStatusChanged" -> {
                    updatePlayingStreamStatus(param["updateType"] as PlayerState, param["streamId"] as String)
                }

                "eventSubRoomOtherChange" -> {
                    // The userId, nickname and avatar entries must all be present as Strings to
                    // build the LiveUser.
                    updateOtherInfo(
                        LiveUser(
                            param["userId"] as String,
                            param["nickname"] as String,
                            param["avatar"] as String
                        )
                    )
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further event delivery once the view leaves the window. Registration happens only
        // in the constructor.
        LiveEventManager.getInstance().unRegisterEvent(this)
    }

    /**
     * 更新本地麦克风状态
     */
    open fun updateMicMuteStatus(isMicMute: Boolean) {

    }

    /**
     * 更新远端麦克风状态
     */
    open fun updateRemoteMicrophoneMuteStatus(isMicMute: Boolean) {

    }

    /**
     * 更新本地摄像头状态
     */
    open fun updateCameraOpenStatus(isOpen: Boolean) {

    }

    /**
     * 更新远端摄像头状态
     */
    open fun updateRemoteCameraOpenStatus(isOpen: Boolean) {

    }

    /**
     * 更新听筒状态
     */
    open fun updateAudioRouteToSpeaker(isMicMute: Boolean) {

    }

    /**
     * 更新播放中的流状态
     */
    open fun updatePlayingStreamStatus(state: PlayerState, streamID: String) {

    }

    /**
     * 更新其他用户信息
     */
    open fun updateOtherInfo(user: LiveUser) {

    }

}
