/*
 * Runs the one-to-one call screen. It inflates the layout, binds its child views, then handles
 * update calls from BaseCallView by swapping in render, function, float and switch-camera views
 * and by showing hint, charge and error text over a blurred image or muted video background. The
 * call chronometer's per-second tick drives everything time-based: it rebuilds the free-call
 * charge text, counts down mResidueDuration and redraws the remaining-time ring, and moves assist
 * cards through their start and lapse states. Shared state is the residue counter, the assist list
 * with its isNeedUpdateAssist flag, and the runnable that hides the function bar after five
 * seconds while CallStatus is CALLING. initView must run before any update method, because every
 * lateinit view is bound there.
 */
package com.ry.live.view.root

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.get

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ry.live.CallEngine
import com.ry.live.R
import com.ry.live.base.CallStatus
import com.ry.live.base.PlayerState
import com.ry.live.base.PublisherState
import com.ry.live.base.RoomType
import com.ry.live.base.VideoAssistConfig
import com.ry.live.tools.LiveTools
import com.ry.live.view.BaseCallView
import com.ry.live.zego.ZegoPlayerManger
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import java.text.MessageFormat

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation

/**
 * 单聊通话面板
 */

class CallingC2CView : BaseCallView {

    /**
     * Image URLs the banner adapter binds, with one Glide load per page.
     */
    private val mBannerList = ArrayList<String>()

    /**
     * Built on first access, so the animator does not exist until updateResidueProgress or
     * onDetachedFromWindow first checks it.
     */
    private val mFlashingAnimator: Animator by lazy { createFlashingAnimator(context, this) }

    /**
     * Holds the last non-empty assist config list. Its indexes match the child indexes of
     * layoutVideoAssist, because updateAssistLayout adds one view per entry, in order.
     */
    private val mVideoAssistConfigList = mutableListOf<VideoAssistConfig>()

    /**
     * The shorter constructors pass null attributes and default style 0 down to the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        super.initView()
        // Inflation has to come first, because every findViewById below looks inside the inflated
        // layout.
        inflate(context, R.layout.calling_backgroud_c2c_view, this)
        statusBarView = findViewById(R.id.statusBarView)
        ivCallBackground = findViewById(R.id.ivCallBackground)
        layoutUserRender = findViewById(R.id.layoutUserRender)
        btnWindow = findViewById(R.id.btnWindow)
        ivRedFlashing = findViewById(R.id.ivRedFlashing)
        layoutFunctionSwitchCamera = findViewById(R.id.layoutFunctionSwitchCamera)
        tvCallHint = findViewById(R.id.tvCallHint)
        chronometer = findViewById(R.id.chronometer)
        progressBar = findViewById(R.id.progressBar)
        progressBarMask = findViewById(R.id.progressBarMask)
        layoutVideoAssist = findViewById(R.id.layoutCallAssist)
        chronometerCountdown = findViewById(R.id.chronometerCountdown)
        layoutLocalErrorRemind = findViewById(R.id.layoutLocalErrorRemind)
        tvLocalErrorRemind = findViewById(R.id.tvLocalErrorRemind)
        btnRetry = findViewById(R.id.btnRetry)
        layoutFloatView = findViewById(R.id.layoutFloatView)
        tvCallTips = findViewById(R.id.tvCallTips)
        tvCallChargeRemind = findViewById(R.id.tvCallChargeRemind)
        layoutFunction = findViewById(R.id.layoutFunction)
        btnWindow2 = findViewById(R.id.btnWindow2)
        btnReject = findViewById(R.id.btnReject)
        banner = findViewById(R.id.banner)
        // Each page loads its URL string into the holder's image view with Glide, with no
        // placeholder or transform.
        banner.setAdapter(object : BannerImageAdapter<String>(
            mBannerList
        ) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.imageView.context)
                    .load(data)
                    .into(holder.imageView)
            }
        })
        // Pages advance on their own every 3000 ms.
        banner.isAutoLoop(true)
        banner.setLoopTime(3000L)
        // Pads the top by the system status bar height so the content starts below it.
        statusBarView.layoutParams.height = LiveTools.getStatusBarHeight()
        chronometer.setOnChronometerTickListener { chronometer ->
            val second = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
            // second is the whole number of seconds since chronometer.base; for example, a base
            // set 10 500 ms ago gives 10. This one value feeds the charge text, the residue ring
            // and the assist cards on each tick.
            handleFreeVideoCallChronometer(second)
            // The residue counts down on every tick while it is not negative; 0 is included,
            // so it can reach -1, which updateResidueProgress treats as the empty band.
            if (mResidueDuration >= 0) {
                mResidueDuration--
                updateResidueProgress()
            }
            // Runs after the residue step on every tick. It returns at once when there are no
            // assist configs or their tracking has ended.
            updateVideoAssistUI(second)
        }
        // The 360-step scale matches updateResidueProgress: 2 steps per second between 120 and 300
        // s left, and 3 steps per second below 120 s.
        progressBar.max = 360
        val callRoomInfo = CallEngine.getInstance().callRoomInfo
        if (callRoomInfo != null) {
            // Only video rooms show the countdown ring, its mask and the countdown text.
            if (callRoomInfo.roomType != RoomType.VIDEO_CALL) {
                progressBar.visibility = GONE
                progressBarMask.visibility = GONE
                chronometerCountdown.visibility = GONE
            }
            // A MATCH scene uses the alternate window and reject buttons and drops the charge and
            // hint text.
            if ("MATCH" == callRoomInfo.sceneType) {
                btnWindow.visibility = GONE
                btnWindow2.visibility = visibility
                btnReject.visibility = visibility
                tvCallChargeRemind.visibility = GONE
                tvCallHint.visibility = GONE
            }
        }
    }

    /**
     * Hides the function bar at once and cancels its pending auto-hide, but only during CALLING.
     */
    override fun hideBottomFunctionView() {
        super.hideBottomFunctionView()
        if (CallEngine.getInstance().callStatus == CallStatus.CALLING) {
            if (layoutFunction.visibility == VISIBLE) {
                layoutFunction.removeCallbacks(delayHideRunnable)
                layoutFunction.visibility = GONE
            }
        }
    }

    /**
     * During CALLING, a background tap toggles the function bar. Showing it arms a 5 s auto-hide;
     * hiding it cancels any pending hide.
     */
    override fun onProcessBackgroundClickEvent() {
        super.onProcessBackgroundClickEvent()
        if (CallEngine.getInstance().callStatus == CallStatus.CALLING) {
            if (layoutFunction.visibility == VISIBLE) {
                layoutFunction.removeCallbacks(delayHideRunnable)
                layoutFunction.visibility = GONE
            } else {
                // The earlier pending hide is removed first so it cannot cut the new 5 s window
                // short.
                layoutFunction.removeCallbacks(delayHideRunnable)
                layoutFunction.visibility = VISIBLE
                layoutFunction.postDelayed(delayHideRunnable, 5000L)
            }
        }
    }

    /**
     * Lazy, so layoutFunction is read only when the runnable runs. The same instance is used
     * everywhere, which lets removeCallbacks cancel an earlier post.
     */
    private val delayHideRunnable: Runnable by lazy { Runnable { layoutFunction.visibility = GONE } }

    /**
     * Runs every tick for non-audio rooms with a positive free allowance, and rebuilds the charge
     * text from the seconds left.
     */
    private fun handleFreeVideoCallChronometer(callSecond: Long) {
        val callRoomInfo = CallEngine.getInstance().callRoomInfo
        if (callRoomInfo != null && callRoomInfo.roomType != RoomType.AUDIO_CALL
            && callRoomInfo.freeVideoSecond > 0L
        ) {
            if (callRoomInfo.freeCall) {
                progressBar.visibility = GONE
                progressBarMask.visibility = GONE
                chronometerCountdown.visibility = GONE
            }
            // Example: freeVideoSecond 60 at callSecond 45 gives 15, so the text shows the free
            // seconds line plus the charge line. From second 60 on, only the charge line is shown.
            val leftSecond = callRoomInfo.freeVideoSecond - callSecond
            val content = if (leftSecond > 0L) {
                MessageFormat.format(mContext.getString(R.string.free_call_second), leftSecond) +
                        "\n" +
                        MessageFormat.format(
                            mContext.getString(R.string.this_video_call_charge),
                            callRoomInfo.charge
                        )
            } else {
                MessageFormat.format(
                    mContext.getString(R.string.this_video_call_charge),
                    callRoomInfo.charge
                )
            }
            // Goes through updateCallChargeRemind, which also hides the ring widgets for free
            // calls.
            updateCallChargeRemind(content)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        // with(LiveTools) brings its setOnShakeProofClickListener extension into scope for these
        // buttons.
        with(LiveTools) {
            btnWindow.setOnShakeProofClickListener {
                mCallingAction.enableFloatWindow()
            }
            btnWindow2.setOnShakeProofClickListener {
                mCallingAction.enableFloatWindow()
            }
            btnReject.setOnShakeProofClickListener {
                mCallingAction.reject()
            }
        }
    }

    /**
     * Restarts the visible countdown and the internal counter from the same second value, so both
     * start in step.
     */
    override fun updateResidueDuration(second: Int) {
        super.updateResidueDuration(second)
        chronometerCountdown.stop()
        // The base is placed second seconds in the future so the countdown reaches zero at the end
        // of the residue.
        chronometerCountdown.base = SystemClock.elapsedRealtime() + second * 1000
        chronometerCountdown.visibility = VISIBLE
        // isCountDown exists only from API 24, so older devices skip setting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            chronometerCountdown.isCountDown = true
        }
        chronometerCountdown.start()
        progressBar.visibility = VISIBLE
        mResidueDuration = second
        updateResidueProgress()
    }

    /**
     * Seconds of residue left. updateResidueDuration sets it and each chronometer tick lowers it
     * until it passes below 0.
     */
    private var mResidueDuration = 0

    /**
     * Maps mResidueDuration onto the 0..360 ring and starts or ends the red flashing animation.
     */
    private fun updateResidueProgress() {
        // Above 300 s, or below -1 (never reached by ticking alone), both bars are full and any
        // running flash is ended with the red image set to alpha 0.
        if (mResidueDuration > 300 || mResidueDuration < -1) {
            progressBar.progress = 360
            progressBar.secondaryProgress = 360
            if (mFlashingAnimator.isRunning) {
                ivRedFlashing.alpha = 0f
                mFlashingAnimator.end()
            }
        } else if (mResidueDuration in 120..300) {
            progressBar.progress = (mResidueDuration - 120) * 2
            progressBar.secondaryProgress = 360
        } else if (mResidueDuration > 0) {
            progressBar.progress = 0
            progressBar.secondaryProgress = mResidueDuration * 3
            if (mFlashingAnimator.isRunning) {
                return
            }
            mFlashingAnimator.start()
        } else {
            progressBar.progress = 0
            progressBar.secondaryProgress = 0
        }
    }

    /**
     * Keeps per-tick assist updates on. It is set when a list is loaded and cleared once the last
     * card has lapsed or been assisted, or its end has passed.
     */
    private var isNeedUpdateAssist = false

    override fun updateAssistLayout(videoAssistConfig: List<VideoAssistConfig>) {
        super.updateAssistLayout(videoAssistConfig)
        // An empty list leaves the previous configs and cards in place.
        if (videoAssistConfig.isEmpty()) {
            return
        }
        isNeedUpdateAssist = true
        mVideoAssistConfigList.clear()
        mVideoAssistConfigList.addAll(videoAssistConfig)
        layoutVideoAssist.removeAllViews()
        // Each new card starts in the state that matches the current call second, so cards added
        // mid-call appear already started or lapsed.
        val second = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        mVideoAssistConfigList.forEachIndexed { index, config ->
            val assistView = CallingAssistView(context)
            updateCallingAssistView(assistView, config, second)
            val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 16 dp gap above every card except the first.
            params.topMargin =
                if (index == 0) 0 else LiveTools.dp2px(context, 16f)
            layoutVideoAssist.addView(assistView, params)
            with(LiveTools) {
                assistView.setOnShakeProofClickListener(
                    listener = onAssistLayoutClick(config, index))
            }
            // If the call is already at or past the last card's endSecond, no tick can change a
            // card, so tracking stops at once.
            if (index == mVideoAssistConfigList.size - 1) {
                if (second >= config.endSecond) {
                    isNeedUpdateAssist = false
                }
            }
        }
    }

    /**
     * 根据当前时间，更新Assist的UI
     */

    private fun updateVideoAssistUI(callSecond: Long) {
        // Each of the early returns inside forEachIndexed is a non-local return that leaves this
        // whole method, not just the current item.
        if (mVideoAssistConfigList.isEmpty() || !isNeedUpdateAssist) {
            return
        }
        val assistLayoutSize: Int = mVideoAssistConfigList.size
        mVideoAssistConfigList.forEachIndexed { index, config ->
            if (callSecond < config.triggerSecond) {
                return
            }
            // Past the last config's end, e.g. second 61 above, tracking is switched off for good
            // until a new list is loaded.
            if (index == assistLayoutSize - 1) {
                if (callSecond > config.endSecond) {
                    isNeedUpdateAssist = false
                    return
                }
            }
            // Changes happen only on the exact trigger or end second; seconds in between leave a
            // card as it is.
            if (callSecond == config.triggerSecond) {
                onStartAssistAtAssistLayout(index, config.free)
            } else if (callSecond == config.endSecond) {
                onLapseAtAssistLayout(index)
            }
        }
    }

    /**
     * Sets a card's initial state: hidden before its trigger, lapsed once a positive endSecond has
     * been reached, otherwise assisted or started according to isAssist.
     */
    private fun updateCallingAssistView(
        assistView: CallingAssistView,
        videoAssistConfig: VideoAssistConfig,
        callSecond: Long
    ) {
        if (callSecond < videoAssistConfig.triggerSecond) {
            assistView.visibility = GONE
            return
        }
        assistView.visibility = VISIBLE
        // endSecond 0 or below never counts as lapsed. With endSecond 30 at second 45, the card
        // lapses.
        if (videoAssistConfig.endSecond in 1L..callSecond) {
            assistView.onLapse()
        } else {
            if (videoAssistConfig.isAssist) {
                assistView.onAssisted()
            } else {
                assistView.onStartAssist(videoAssistConfig.free)
            }
        }
    }

    private fun onStartAssistAtAssistLayout(assistPosition: Int, isFree: Boolean) {
        // The index guard keeps ticks from reaching past the cards built by updateAssistLayout.
        // That method is the only code in this class that adds these children, so the cast holds.
        if (assistPosition < layoutVideoAssist.childCount) {
            val assistLayoutView = layoutVideoAssist[assistPosition] as CallingAssistView
            assistLayoutView.visibility = VISIBLE
            assistLayoutView.onStartAssist(isFree)
        }
    }

    /**
     * Marks a card as assisted. Assisting the last card also ends per-tick tracking.
     */
    override fun onAssistedAtAssistLayout(assistPosition: Int) {
        if (assistPosition < layoutVideoAssist.childCount) {
            val assistLayoutView = layoutVideoAssist[assistPosition] as CallingAssistView
            assistLayoutView.onAssisted()
            if (assistPosition == layoutVideoAssist.childCount - 1) {
                isNeedUpdateAssist = false
            }
        }
    }

    /**
     * A card that is both disabled and selected is left as it is on its end second, and in that
     * case tracking is not turned off.
     */
    private fun onLapseAtAssistLayout(assistPosition: Int) {
        if (assistPosition < layoutVideoAssist.childCount) {
            val assistLayoutView = layoutVideoAssist[assistPosition] as CallingAssistView
            if (!assistLayoutView.isEnabled && assistLayoutView.isSelected) {
                return
            }
            assistLayoutView.onLapse()
            if (assistPosition == layoutVideoAssist.childCount - 1) {
                isNeedUpdateAssist = false
            }
        }
    }

    /**
     * Non-empty tips appear as a long Toast. Empty content shows nothing.
     */
    override fun updateCallTips(content: String) {
        super.updateCallTips(content)
        if (content.isNotEmpty()) {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only the main window button follows this flag; btnWindow2 is untouched.
     */
    override fun updateWindowFunctionView(isEnable: Boolean) {
        super.updateWindowFunctionView(isEnable)
        btnWindow.visibility = if (isEnable) VISIBLE else GONE
    }

    /**
     * Replaces the switch-camera slot's content; null leaves it empty.
     */
    override fun updateSwitchCameraFunctionView(view: View?) {
        super.updateSwitchCameraFunctionView(view)
        layoutFunctionSwitchCamera.removeAllViews()
        view?.let {
            layoutFunctionSwitchCamera.addView(view)
        }
    }

    /**
     * An empty hint hides the text view instead of showing blank text.
     */
    override fun updateCallingHint(hint: String) {
        super.updateCallingHint(hint)
        if (hint.isEmpty()) {
            tvCallHint.visibility = GONE
        } else {
            tvCallHint.visibility = VISIBLE
            tvCallHint.text = hint
        }
    }

    /**
     * startTime is used directly as the Chronometer base, so it must be on the
     * SystemClock.elapsedRealtime clock for tick seconds to be right. A value of 0 or less stops
     * and hides the timer.
     */
    override fun updateCallTimeView(startTime: Long) {
        super.updateCallTimeView(startTime)
        if (startTime > 0L) {
            chronometer.visibility = VISIBLE
            chronometer.base = startTime
            chronometer.start()
        } else {
            chronometer.stop()
            chronometer.visibility = GONE
        }
    }

    /**
     * Clearing layoutUserRender also drops any TextureView that updateBackgroundImage placed
     * there, so the media player is destroyed first.
     */
    override fun updateUserRenderView(view: View?) {
        super.updateUserRenderView(view)
        ZegoPlayerManger.getInstance().destroyMediaPlayer()
        layoutUserRender.removeAllViews()
        view?.let {
            layoutUserRender.addView(it)
        }
    }

    /**
     * Replaces the function bar's content. During CALLING, it also shows the bar for 5 s, as a
     * background tap does.
     */
    override fun updateFunctionView(view: View?) {
        super.updateFunctionView(view)
        layoutFunction.removeAllViews()
        view?.let {
            layoutFunction.addView(it)
        }
        if (CallEngine.getInstance().callStatus == CallStatus.CALLING) {
            layoutFunction.removeCallbacks(delayHideRunnable)
            layoutFunction.visibility = VISIBLE
            layoutFunction.postDelayed(delayHideRunnable, 5000L)
        }
    }

    /**
     * With no room info, nothing is changed here. Empty text hides the reminder.
     */
    override fun updateCallChargeRemind(text: String) {
        super.updateCallChargeRemind(text)
        val callInfo = CallEngine.getInstance().callRoomInfo
        if (callInfo != null) {
            if (text.isEmpty()) {
                tvCallChargeRemind.visibility = GONE
                return
            }
            tvCallChargeRemind.text = text
            tvCallChargeRemind.visibility = VISIBLE
            // Free calls never show the countdown ring, its mask or the countdown text.
            if (callInfo.freeCall) {
                progressBar.visibility = GONE
                progressBarMask.visibility = GONE
                chronometerCountdown.visibility = GONE
            }
        }
    }

    /**
     * Replaces the float slot's content; null leaves it empty.
     */
    override fun updateFloatView(view: View?) {
        super.updateFloatView(view)
        layoutFloatView.removeAllViews()
        view?.let {
            layoutFloatView.addView(it)
        }
    }

    /**
     * A video URL takes precedence over an image URL. With neither, the background image view's
     * background is cleared.
     */
    override fun updateBackgroundImage(imageUrl: String, videoShow: String) {
        super.updateBackgroundImage(imageUrl, videoShow)
        if (videoShow.isNotEmpty()) {
            val textureView = TextureView(context)
            // Index 0 puts the video behind any render view added later to the same layout.
            layoutUserRender.addView(
                textureView,
                0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            ZegoPlayerManger.getInstance().createMediaPlayer()
            // Volume 0 keeps the background video silent.
            ZegoPlayerManger.getInstance().setVolume(0)
            ZegoPlayerManger.getInstance().loadResource(
                textureView,
                videoShow,
                true,
                true,
                {},
                {},
                {}
            )
        } else if (imageUrl.isNotEmpty()) {
            // Blurs with radius 25 at sampling 4, then crops to this view's width and height as
            // they are at call time.
            Glide.with(context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .transform(BlurTransformation(25, 4),
                            CropTransformation(width, height))
                )
                .into(ivCallBackground)
        } else {
            ivCallBackground.background = null
        }
    }

    /**
     * Only shows or hides the shared local-error layout; its text and retry action are left as
     * they are.
     */
    override fun updateRemoteErrorRemind(error: String) {
        super.updateRemoteErrorRemind(error)
        if (error.isEmpty()) {
            layoutLocalErrorRemind.visibility = GONE
        } else {
            layoutLocalErrorRemind.visibility = VISIBLE
        }
    }

    /**
     * Turns publisher state into an error text and a retry action. An empty error hides the
     * reminder.
     */
    override fun updatePublisherStatus(streamID: String, state: PublisherState) {
        super.updatePublisherStatus(streamID, state)
        val error: String
        val onRetryClick: (() -> Unit)?
        when (state) {
            PublisherState.NO_PUBLISH -> {
                error = context.getString(R.string.call_error_publisher_stream)
                // Retry starts publishing the same stream ID again.
                onRetryClick = {
                    mCallingAction.startPublishingStream(streamID)
                }
            }
            PublisherState.PUBLISHING, PublisherState.PUBLISH_REQUESTING -> {
                error = ""
                onRetryClick = null
            }
        }
        updateLocalErrorRemind(error, onRetryClick)
    }

    /**
     * Same mapping for the remote stream: NO_PLAY shows an error whose retry plays the same stream
     * ID again.
     */
    override fun updatePlayerStatus(streamID: String, state: PlayerState) {
        super.updatePlayerStatus(streamID, state)
        val error: String
        val onRetryClick: (() -> Unit)?
        when (state) {
            PlayerState.NO_PLAY -> {
                error = context.getString(R.string.call_error_player_stream)
                onRetryClick = {
                    mCallingAction.startPlayingStream(streamID)
                }
            }
            PlayerState.PLAYING, PlayerState.PLAY_REQUESTING -> {
                error = ""
                onRetryClick = null
            }
        }
        updateLocalErrorRemind(error, onRetryClick)
    }

    /**
     * The retry button's listener is replaced only when an error is shown. Hiding the reminder
     * leaves the last listener attached.
     */
    override fun updateLocalErrorRemind(error: String, onRetryClick: (() -> Unit)?) {
        super.updateLocalErrorRemind(error, onRetryClick)
        if (error.isEmpty()) {
            layoutLocalErrorRemind.visibility = GONE
        } else {
            layoutLocalErrorRemind.visibility = VISIBLE
            tvLocalErrorRemind.text = error
            with(LiveTools) {
                btnRetry.setOnShakeProofClickListener(
                    listener = onLocalRetryClick(onRetryClick))
            }
        }
    }

    /**
     * Stopping both chronometers ends the tick callbacks, and the flashing animator is ended so it
     * does not keep running after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chronometer.stop()
        chronometerCountdown.stop()
        if (mFlashingAnimator.isRunning) {
            mFlashingAnimator.end()
        }
    }

    private lateinit var statusBarView: View

    internal lateinit var ivRedFlashing: AppCompatImageView

    private lateinit var tvCallHint: AppCompatTextView
    private lateinit var chronometer: Chronometer
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBarMask: AppCompatImageView
    private lateinit var layoutVideoAssist: LinearLayoutCompat
    private lateinit var chronometerCountdown: Chronometer
    private lateinit var layoutLocalErrorRemind: LinearLayoutCompat
    private lateinit var tvLocalErrorRemind: AppCompatTextView
    private lateinit var btnRetry: AppCompatButton
    private lateinit var layoutFloatView: LinearLayoutCompat
    private lateinit var tvCallTips: AppCompatTextView
    private lateinit var tvCallChargeRemind: AppCompatTextView
    private lateinit var layoutFunction: FrameLayout

    private lateinit var btnWindow2: View
    private lateinit var btnReject: View
    private lateinit var banner: Banner<String, BannerImageAdapter<String>>
    private lateinit var ivCallBackground: AppCompatImageView
    private lateinit var btnWindow: AppCompatImageView
    private lateinit var layoutFunctionSwitchCamera: FrameLayout
    private lateinit var layoutUserRender: FrameLayout
}
