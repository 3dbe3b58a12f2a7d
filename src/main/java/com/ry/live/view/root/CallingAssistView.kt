/*
 * Video-assist entry and helpers for the call screen. CallingAssistView keeps its state in
 * isEnabled and isSelected plus a label: available (enabled), assisted (selected, disabled) and
 * lapsed (neither). onAssistLayoutClick checks isEnabled, so an entry in the assisted or lapsed
 * state posts nothing.
 */
package com.ry.live.view.root

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ry.live.LiveEventManager
import com.ry.live.R
import com.ry.live.base.VideoAssistConfig

/** 视频助力入口：可助力（免费/付费）、已助力、已失效 */
class CallingAssistView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvAssistState: AppCompatTextView

    init {
        inflate(context, R.layout.calling_video_assist_view, this)
        tvAssistState = findViewById(R.id.tvAssistState)
    }

    fun onStartAssist(free: Boolean) {
        isEnabled = true
        isSelected = false
        tvAssistState.text = if (free) "免费助力" else "助力"
    }

    fun onAssisted() {
        isEnabled = false
        isSelected = true
        tvAssistState.text = "已助力"
    }

    fun onLapse() {
        isEnabled = false
        isSelected = false
        tvAssistState.text = "已失效"
    }
}

/** 余额不足时红色闪烁 */
internal fun createFlashingAnimator(context: Context, view: CallingC2CView): Animator =
    ObjectAnimator.ofFloat(view.ivRedFlashing, View.ALPHA, 0f, 1f).apply {
        duration = 500
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

/** 点击可助力的入口：通知通话页面弹出助力弹窗 */
internal fun onAssistLayoutClick(config: VideoAssistConfig, index: Int) = View.OnClickListener { view ->
    if (view.isEnabled) {
        // The event carries the entry's index and its VideoAssistConfig under the roomCallAssist
        // keys.
        LiveEventManager.getInstance().notifyEvent(
            "eventCallingChanged", "eventSubRoomCallAssist",
            mapOf("roomCallAssistPosition" to index, "roomCallAssist" to config)
        )
    }
}

/**
 * A null callback makes the click do nothing.
 */
internal fun onLocalRetryClick(onRetryClick: (() -> Unit)?) = View.OnClickListener { onRetryClick?.invoke() }
