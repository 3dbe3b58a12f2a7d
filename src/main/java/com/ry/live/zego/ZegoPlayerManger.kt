/*
 * Keeps one process-wide Zego media player behind a lazily created singleton and exposes load,
 * playback and seek controls over it. createMediaPlayer() must run first: it makes sure the engine
 * exists, builds the player once and installs an event handler. That handler forwards first-frame,
 * end, progress and network events to the callbacks stored by loadResource(). loadResource() stops
 * and clears the player, sets repeat and canvas mode, then loads a path and starts playback on
 * success. destroyMediaPlayer() stops the player and drops the callbacks but keeps the player
 * object for reuse.
 */
package com.ry.live.zego

import android.view.View

import com.obreren.common.tools.KLog
import com.ry.live.base.RoomScenario

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas

import kotlin.LazyThreadSafetyMode

class ZegoPlayerManger {
    private var mMediaPlayer: ZegoMediaPlayer? = null

    /**
     * The SYNCHRONIZED lazy initializer builds the instance once, even when the first accesses
     * happen at the same time; getInstance() gives Java callers a static accessor.
     */
    companion object {
        @get:JvmName("instance")
        val instance: ZegoPlayerManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ZegoPlayerManger()
        }

        @JvmStatic
        fun getInstance() = instance
    }


    /**
     * 创建媒体播放对象
     */
    fun createMediaPlayer() {
        ZegoRTCEngine.getInstance().createEngine(RoomScenario.DEFAULT)
        // The null check makes repeated calls reuse the existing player and its handler instead of
        // creating a second one.
        if (mMediaPlayer == null) {
            mMediaPlayer = ZegoExpressEngine.getEngine().createMediaPlayer()
            mMediaPlayer?.apply {
                setVolume(200)
                setEventHandler(object : IZegoMediaPlayerEventHandler() {
                    override fun onMediaPlayerFirstFrameEvent(
                        mediaPlayer: ZegoMediaPlayer?, event: ZegoMediaPlayerFirstFrameEvent?
                    ) {
                        super.onMediaPlayerFirstFrameEvent(mediaPlayer, event)
                        // The first frame reports progress 0 and PLAY_ENDED below reports the
                        // total duration, so a progress consumer sees both ends of playback.
                        onProgress?.invoke(0)
                    }

                    override fun onMediaPlayerStateUpdate(
                        mediaPlayer: ZegoMediaPlayer,
                        state: ZegoMediaPlayerState,
                        errorCode: Int
                    ) {
                        super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode)
                        if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                            onProgress?.invoke(mediaPlayer.totalDuration)
                        }
                    }

                    override fun onMediaPlayerNetworkEvent(
                        mediaPlayer: ZegoMediaPlayer,
                        networkEvent: ZegoMediaPlayerNetworkEvent
                    ) {
                        super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent)
                        // The callbacks are read when each event arrives, so the set that
                        // loadResource stored last receives events; after destroyMediaPlayer nulls
                        // them, events are dropped.
                        onBufferStateChanged?.invoke(networkEvent.value())
                    }

                    override fun onMediaPlayerPlayingProgress(
                        mediaPlayer: ZegoMediaPlayer,
                        millisecond: Long
                    ) {
                        super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond)
                        onProgress?.invoke(millisecond)
                    }
                })
            }

        }
    }


    /**
     * 资源加载状态回调 0 加载成功
     */
    private var onLoadStateChanged: ((Int) -> Unit)? = null

    /**
     * 缓冲状态回调
     */
    private var onBufferStateChanged: ((Int) -> Unit)? = null

    /**
     * 播放进度
     */
    private var onProgress: ((Long) -> Unit)? = null

    /**
     * 销毁资源
     */
    fun destroyMediaPlayer() {
        // The player reference is not cleared, so a later createMediaPlayer() skips creation and
        // loadResource() can reuse this player.
        mMediaPlayer?.let {
            stop()
            it.clearView()
        }
        onLoadStateChanged = null
        onBufferStateChanged = null
        onProgress = null
    }

    /**
     * 加载资源
     * @param path String
     * @param onLoadStateChanged Function1<Int, Unit>
     * @param onBufferStateChanged Function1<Int, Unit>
     * @param onProgress Function1<Long, Unit>
     */
    fun loadResource(
        zegoCanvas: View?,
        path: String,
        isRepeat: Boolean = true,
        isCrop: Boolean = false,
        onLoadStateChanged: ((Int) -> Unit),
        onBufferStateChanged: ((Int) -> Unit),
        onProgress: ((Long) -> Unit)
    ) {
        // The callbacks are stored even when the player is null, but in that case no load happens
        // and onLoadStateChanged is never invoked.
        this.onBufferStateChanged = onBufferStateChanged
        this.onProgress = onProgress
        mMediaPlayer?.apply {
            stop()
            clearView()
            enableRepeat(isRepeat)
            val canvas = ZegoCanvas(zegoCanvas)
            // For example, isCrop = true fills the view and crops the overflow (ASPECT_FILL),
            // while false fits the whole frame inside the view (ASPECT_FIT).
            canvas.viewMode = if (isCrop) {
                //裁剪模式
                ZegoViewMode.ASPECT_FILL
            } else {
                //完全填充
                ZegoViewMode.ASPECT_FIT
            }
            setPlayerCanvas(canvas)
            // Playback starts only inside the load callback, and only when the load succeeded;
            // onLoadStateChanged receives the result passed to the callback.
            loadResource(path) { errorCode ->
                if (errorCode == 0) {
                    this@ZegoPlayerManger.start()
                }
                onLoadStateChanged.invoke(errorCode)
            }
        }
    }

    /**
     * 设置音量
     * @param volume Int
     */
    fun setVolume(volume: Int) {
        mMediaPlayer?.apply {
            // Inside apply the innermost receiver is the ZegoMediaPlayer, so this calls the
            // player's setVolume rather than this method again.
            setVolume(volume)
        }
    }

    fun getTotalDuration(): Long {
        if (mMediaPlayer != null) {
            return mMediaPlayer!!.totalDuration
        }
        // With no player, the duration is reported as 0 instead of failing.
        return 0
    }

    fun start() {
        mMediaPlayer?.start()
    }

    fun pause() {
        mMediaPlayer?.pause()
    }

    fun resume() {
        mMediaPlayer?.resume()
    }


    fun stop() {
        mMediaPlayer?.stop()
    }

    fun seekTo(m: Long) {
        mMediaPlayer?.seekTo(m, object : IZegoMediaPlayerSeekToCallback {
            override fun onSeekToTimeCallback(errorCode: Int) {
                // The error code is logged for every seek result; only a successful seek (0) calls
                // start(), and a failed seek leaves the player as it was.
                KLog.e("errorCode$errorCode")
                if (errorCode == 0) {
                    mMediaPlayer?.start()
                }
            }
        })
    }
}
