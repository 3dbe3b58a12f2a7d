/*
 * Content of the call float window, switched among three modes. showWaitingView shows a hint text,
 * showAudioView loads the avatar and starts the call timer, and showVideoView hides the avatar and
 * hands back the TextureView for the caller to render into. Both call modes share startTime, which
 * shows and restarts the chronometer.
 */
package com.ry.live.view.floatwindow

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ry.live.R

/** 通话悬浮窗内容：等待中、语音（头像+计时）、视频（对方画面+计时） */
class FloatCallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivFloatAvatar: AppCompatImageView
    private val tvFloatHint: AppCompatTextView
    private val chronometer: Chronometer
    private val videoRenderView: TextureView

    init {
        // Inflating into this frame has to come before the findViewById lookups, which would
        // otherwise find no views.
        inflate(context, R.layout.calling_floatwindow_layout, this)
        ivFloatAvatar = findViewById(R.id.ivFloatAvatar)
        tvFloatHint = findViewById(R.id.tvFloatHint)
        chronometer = findViewById(R.id.chronometer)
        videoRenderView = findViewById(R.id.videoRenderView)
    }

    fun showWaitingView() {
        videoRenderView.visibility = View.GONE
        chronometer.visibility = View.GONE
        tvFloatHint.visibility = View.VISIBLE
        tvFloatHint.setText(R.string.call_waiting)
    }

    fun showAudioView(avatar: String, createTime: Long) {
        videoRenderView.visibility = View.GONE
        tvFloatHint.visibility = View.GONE
        ivFloatAvatar.visibility = View.VISIBLE
        Glide.with(ivFloatAvatar).load(avatar).into(ivFloatAvatar)
        startTime(createTime)
    }

    fun showVideoView(createTime: Long): View {
        tvFloatHint.visibility = View.GONE
        ivFloatAvatar.visibility = View.GONE
        videoRenderView.visibility = View.VISIBLE
        startTime(createTime)
        // The returned TextureView is the caller's render target for the remote video.
        return videoRenderView
    }

    private fun startTime(createTime: Long) {
        chronometer.visibility = View.VISIBLE
        // A createTime above zero is used as the chronometer base as given; zero or a negative
        // value starts the count from now, at 00:00.
        chronometer.base = if (createTime > 0) createTime else SystemClock.elapsedRealtime()
        chronometer.start()
    }
}
