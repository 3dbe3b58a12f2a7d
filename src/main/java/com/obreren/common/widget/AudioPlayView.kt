/*
 * Shows a tappable voice-message bubble. setDataSource stores a URL and a duration and shows the
 * rounded seconds, and each click toggles playback through the shared MediaPlayerTools instance.
 * The isPlaying flag decides which branch a click takes. The completion callback, a stopping click
 * and onDetachedFromWindow clear it, so the next click starts playback again. Child views are
 * looked up lazily, after init has inflated the layout into this view.
 */
package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.R
import com.obreren.common.tools.MediaPlayerTools

/**
 * 语音播放控件
 */
class AudioPlayView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
  : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {
  private val layoutPlayView: LinearLayoutCompat by lazy { findViewById(R.id.layoutPlayView) }

  private val ivPlayState: AppCompatImageView by lazy { findViewById(R.id.ivPlayState) }

  private val audioWaveView: AudioWaveView by lazy { findViewById(R.id.audioWaveView) }

  private val tvDuration: AppCompatTextView by lazy { findViewById(R.id.tvDuration) }

  /**
   * 播放地址
   */
  private var mAudioUrl: String? = null

  /**
   * 音频时长
   */
  private var mAudioDuration: Long = 0

  /**
   * 是否在播放
   */
  private var isPlaying: Boolean = false

  init {
    // Inflation has to happen first, because the lazy child lookups can only find their views once
    // the layout is inside this view.
    inflate(context, R.layout.view_audio_play, this)
    setOnClickListener {
      if (isPlaying) {
        isPlaying = false
        showStopUI()
        MediaPlayerTools.getInstance().stopPlay()
      } else {
        // If no URL has been set yet, a click does nothing and the flag stays false.
        mAudioUrl?.let {
          isPlaying = true
          showPlayingUI()
          // 播放结束后恢复停止状态
          MediaPlayerTools.getInstance().startPlay(it, MediaPlayerTools.OnPlayCompleteListener {
            isPlaying = false
            showStopUI()
          })
        }
      }
    }
  }

  override fun setBackgroundResource(resid: Int) {
    super.setBackgroundResource(resid)
    layoutPlayView.setBackgroundResource(resid)
  }

  internal fun showStopUI() {
    ivPlayState.setImageResource(R.drawable.icon_audio_stop)
    audioWaveView.stopAnim()
    setPlayDuration(mAudioDuration)
  }

  private fun showPlayingUI() {
    ivPlayState.setImageResource(R.drawable.icon_audio_play)
    audioWaveView.startAnim()
    // While playing, the label shows 0s, and showStopUI puts the stored total back.
    setPlayDuration(0)
  }

  fun setDataSource(audioUrl: String, duration: Long) {
    mAudioUrl = audioUrl
    mAudioDuration = duration
    setPlayDuration(mAudioDuration)
  }

  internal fun setPlayDuration(duration: Long) {
    // The duration is treated as milliseconds and rounded to the nearest second: 1499 gives
    // 1999/1000 = 1s, and 1500 gives 2s.
    tvDuration.text = "${(duration + 500) / 1000}s"
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    isPlaying = false
    audioWaveView.stopAnim()
  }
}
