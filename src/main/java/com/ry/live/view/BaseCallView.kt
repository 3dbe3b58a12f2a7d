/*
 * Base for call panels: it maps call events onto overridable hooks, and it listens to five
 * sub-keys of one calling event only while the view is in a window. Every hook does nothing by
 * default, so a subclass overrides just the hooks its layout uses. clearAllViews empties the four
 * view slots by passing null to each of their hooks.
 */
package com.ry.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ry.live.LiveEventManager
import com.ry.live.base.CallingAction
import com.ry.live.base.PlayerState
import com.ry.live.base.PublisherState
import com.ry.live.base.VideoAssistConfig
import com.ry.live.interfaces.ILiveNotification

/**
 * 通话面板基类：构造时调用 initView / initClickListener，并把通话事件分发到各 update 方法
 */
abstract class BaseCallView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), ILiveNotification {

    protected val mContext: Context = context
    /**
     * Both fields are declared above the init block, so they are already set when initView and
     * initClickListener run.
     */
    protected val mCallingAction = CallingAction(context)

    /**
     * These overrides run before a subclass's own property initializers, so they must not read
     * subclass properties that are set in declarations.
     */
    init {
        initView()
        initClickListener()
    }

    open fun initView() {}
    open fun initClickListener() {}

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        // A null map drops every event, even the background click, which reads no parameters.
        if (param == null) return
        // Unmatched sub-keys are ignored. Missing tips text shows as empty, and a duration that is
        // not a Number is skipped; 59.9 seconds becomes 59. The stream events need a String
        // streamId and a state in updateType, or their casts throw.
        when (subKey) {
            "eventSubRoomClickBackground" -> onProcessBackgroundClickEvent()
            "eventSubRoomTips" -> updateCallTips(param["content"] as? String ?: "")
            "eventSubRoomSurplusDuration" -> (param["callSecond"] as? Number)?.let { updateResidueDuration(it.toInt()) }
            "eventSubPublisherStreamStatusChanged" ->
                updatePublisherStatus(param["streamId"] as String, param["updateType"] as PublisherState)
            "eventSubPlayerStreamStatusChanged" ->
                updatePlayerStatus(param["streamId"] as String, param["updateType"] as PlayerState)
        }
    }

    /** 移除所有子面板 */
    open fun clearAllViews() {
        // Null asks each slot to be emptied, so overrides of these hooks must accept it.
        updateSwitchCameraFunctionView(null)
        updateUserRenderView(null)
        updateFunctionView(null)
        updateFloatView(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This list must stay in step with the when branches in onNotifyEvent.
        listOf(
            "eventSubRoomClickBackground", "eventSubRoomTips", "eventSubRoomSurplusDuration",
            "eventSubPublisherStreamStatusChanged", "eventSubPlayerStreamStatusChanged"
        ).forEach { LiveEventManager.getInstance().registerEvent("eventCallingChanged", it, this) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with the registration in onAttachedToWindow, so events reach the panel only while
        // it is in a window.
        LiveEventManager.getInstance().unRegisterEvent(this)
    }

    open fun hideBottomFunctionView() {}
    open fun onProcessBackgroundClickEvent() {}
    open fun updateResidueDuration(second: Int) {}
    open fun updateAssistLayout(videoAssistConfig: List<VideoAssistConfig>) {}
    open fun onAssistedAtAssistLayout(assistPosition: Int) {}
    open fun updateCallTips(content: String) {}
    open fun updateWindowFunctionView(isEnable: Boolean) {}
    open fun updateSwitchCameraFunctionView(view: View?) {}
    open fun updateCallingHint(hint: String) {}
    open fun updateCallTimeView(startTime: Long) {}
    open fun updateUserRenderView(view: View?) {}
    open fun updateFunctionView(view: View?) {}
    open fun updateCallChargeRemind(text: String) {}
    open fun updateFloatView(view: View?) {}
    open fun updateBackgroundImage(imageUrl: String, videoShow: String) {}
    open fun updateRemoteErrorRemind(error: String) {}
    open fun updatePublisherStatus(streamID: String, state: PublisherState) {}
    open fun updatePlayerStatus(streamID: String, state: PlayerState) {}
    open fun updateLocalErrorRemind(error: String, onRetryClick: (() -> Unit)?) {}
}
