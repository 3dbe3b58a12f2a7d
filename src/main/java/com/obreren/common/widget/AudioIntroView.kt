package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.R
import com.obreren.common.data.AuthState
import com.obreren.common.tools.MediaPlayerTools

/**
 * Voice introduction on a profile: plays the clip on a click (a second click stops it). On one's own profile
 * it also shows the review state, and with no clip (or a refused one) a click asks to record
 * ([setOnRecordListener]); on another user's profile without a clip the view is gone.
 */
class AudioIntroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private val ivAudioState: ImageView
  private val audioWaveView: AudioWaveView
  private val tvDuration: TextView
  private val tvAuthState: TextView
  private var audioUrl = ""
  private var duration = 0L
  private var canRecord = false
  private var isPlaying = false
  private var onRecord: () -> Unit = {}

  init {
    inflate(context, R.layout.view_audio_intro, this)
    ivAudioState = findViewById(R.id.ivAudioState)
    audioWaveView = findViewById(R.id.audioWaveView)
    tvDuration = findViewById(R.id.tvDuration)
    tvAuthState = findViewById(R.id.tvAuthState)
    setOnClickListener {
      when {
        canRecord -> onRecord()
        isPlaying -> stopPlay()
        audioUrl.isNotEmpty() -> {
          isPlaying = true
          ivAudioState.setImageResource(R.drawable.icon_audio_intro_playing)
          audioWaveView.startAnim()
          MediaPlayerTools.getInstance().startPlay(audioUrl) { showStopped() }
        }
      }
    }
  }

  fun setOnRecordListener(listener: () -> Unit) {
    onRecord = listener
  }

  /** [duration] is in milliseconds. */
  fun showAudioIntro(isSelf: Boolean, authState: Int, audioUrl: String, duration: Long) {
    stopPlay()
    this.audioUrl = audioUrl
    this.duration = duration
    visibility = if (isSelf || audioUrl.isNotEmpty()) View.VISIBLE else View.GONE
    canRecord = isSelf && (audioUrl.isEmpty() || authState == AuthState.Failed.state)
    val stateText = when {
      !isSelf -> 0
      audioUrl.isEmpty() -> R.string.audio_intro_not_perfect
      authState == AuthState.Review.state -> R.string.audio_intro_review
      authState == AuthState.Failed.state -> R.string.audio_intro_not_pass
      else -> 0
    }
    tvAuthState.visibility = if (stateText == 0) View.GONE else View.VISIBLE
    if (stateText != 0) tvAuthState.setText(stateText)
    showStopped()
  }

  fun stopPlay() {
    if (isPlaying) MediaPlayerTools.getInstance().stopPlay()
    showStopped()
  }

  private fun showStopped() {
    isPlaying = false
    audioWaveView.stopAnim()
    if (canRecord) {
      ivAudioState.setImageResource(R.drawable.icon_audio_intro_record)
      tvDuration.setText(R.string.audio_intro_record)
    } else {
      ivAudioState.setImageResource(R.drawable.icon_audio_intro_stop)
      tvDuration.text = "${(duration + 500) / 1000}s"
    }
  }

  override fun onDetachedFromWindow() {
    stopPlay()
    super.onDetachedFromWindow()
  }
}
