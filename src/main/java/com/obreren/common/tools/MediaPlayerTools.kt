package com.obreren.common.tools

import android.media.MediaPlayer

/**
 * Plays one voice clip at a time. Starting another clip, [stopPlay], the end of the clip or an error all
 * report completion to the listener of the clip that was playing.
 */
class MediaPlayerTools private constructor() {

  fun interface OnPlayCompleteListener {
    fun onComplete()
  }

  private var player: MediaPlayer? = null
  private var listener: OnPlayCompleteListener? = null

  fun startPlay(url: String, listener: OnPlayCompleteListener?) {
    stopPlay()
    this.listener = listener
    val mp = MediaPlayer()
    player = mp
    mp.setOnPreparedListener { it.start() }
    mp.setOnCompletionListener { if (player === it) stopPlay() }
    mp.setOnErrorListener { p, _, _ -> if (player === p) stopPlay(); true }
    try {
      mp.setDataSource(url)
      mp.prepareAsync()
    } catch (e: Exception) {
      stopPlay()
    }
  }

  fun stopPlay() {
    player?.let {
      player = null
      runCatching { it.stop() }
      it.release()
    }
    listener?.let {
      listener = null
      it.onComplete()
    }
  }

  companion object {
    private val player by lazy { MediaPlayerTools() }

    @JvmStatic
    fun getInstance() = player
  }
}
