/*
 * Shows a one-to-one video call in two TextureViews, a large one and a small one, and lets a tap
 * on the small window swap which one shows the local preview and which shows the remote stream.
 * The isLargePreview flag decides every placement: it picks the texture handed to mCallingAction,
 * and it picks the window that gets the peer-violation prompt, the camera-closed hints and the
 * black masks. Violation prompts arrive as LiveEventManager events with a countdown. Each of the
 * two camera hint views is shared by the local and remote hints, which are told apart only by
 * their text. The lateinit views must be bound by initView before any other method here runs.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.ry.live.LiveEventManager
import com.ry.live.R
import com.ry.live.base.PlayerState
import com.ry.live.tools.LiveTools.setOnShakeProofClickListener

class CallingVideoUserRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseFunctionView(context, attrs, defStyleAttr){


    /**
     * False means the local preview is in the small window and the remote stream in the large one;
     * true means the reverse. The remote-side window is therefore small when this is true, and
     * every overlay placement follows that rule.
     */
    private var isLargePreview = false

    private lateinit var largeTextureView: TextureView
    private lateinit var largeMaskView: View
    private lateinit var smallPlayLayout: FrameLayout
    private lateinit var smallTextureView: TextureView
    private lateinit var smallMaskView: View

    private lateinit var ivRemoteMicrophoneStatus: AppCompatImageView

    /**
     * Violation prompt for the large window; its text and countdown children are written directly
     * when the remote video is large.
     */
    private lateinit var violationContainer: LinearLayoutCompat
    private lateinit var tvMessage: AppCompatTextView
    private lateinit var tvCountdown: AppCompatTextView
    
    // 小界面上的违规提示容器
    private lateinit var violationContainerSmall: LinearLayoutCompat
    private lateinit var tvMessageSmall: AppCompatTextView
    private lateinit var tvCountdownSmall: AppCompatTextView
    
    // 摄像头关闭提示相关控件
    private lateinit var viewOpenCameraMax: LinearLayout
    private lateinit var tvOpenCameraMax: AppCompatTextView
    /**
     * The small hint view is looked up inside smallPlayLayout. Either hint view can hold the local
     * or the remote camera-closed text, so code that reads them checks the text as well as
     * visibility.
     */
    private lateinit var viewOpenCamera: LinearLayout
    private lateinit var tvOpenCameraSmall: AppCompatTextView

    /**
     * Inflates the layout, binds every view, then attaches textures. isLargePreview starts false,
     * so on first run the preview goes to the small texture and the remote stream to the large
     * one.
     */
    override fun initView() {
        super.initView()
        inflate(context, R.layout.calling_render_video_view, this)
        largeTextureView = findViewById(R.id.largeTextureView)
        largeMaskView = findViewById(R.id.largeMaskView)

        smallPlayLayout = findViewById(R.id.smallPlayLayout)
        smallTextureView = findViewById(R.id.smallTextureView)
        smallMaskView = findViewById(R.id.smallMaskView)

        ivRemoteMicrophoneStatus = findViewById(R.id.ivRemoteMicrophoneStatus)

        // 初始化大界面的提示控件
        violationContainer = findViewById(R.id.violation_container)
        tvMessage = findViewById(R.id.tvMessage)
        tvCountdown = findViewById(R.id.tvCountdown)
        
        // 初始化小界面的提示控件
        violationContainerSmall = findViewById(R.id.violation_container_small)
        // The small prompt reuses the same child ids as the large prompt, so the lookup is scoped
        // to violationContainerSmall to get the copy inside it.
        tvMessageSmall = violationContainerSmall.findViewById(R.id.tvMessage)
        tvCountdownSmall = violationContainerSmall.findViewById(R.id.tvCountdown)

        viewOpenCameraMax = findViewById(R.id.view_open_camera_max)
        // The hint text ids are shared in the same way, so each text view is looked up inside its
        // own hint container.
        tvOpenCameraMax = viewOpenCameraMax.findViewById(R.id.tvOpenCamera)
        viewOpenCamera = smallPlayLayout.findViewById(R.id.view_open_camera)
        tvOpenCameraSmall = viewOpenCamera.findViewById(R.id.tvOpenCamera)

        if (isLargePreview) {
            mCallingAction.updatePreviewVideoRenderView(largeTextureView)
            mCallingAction.updateRemoteVideoRenderView(smallTextureView)
        } else {
            mCallingAction.updatePreviewVideoRenderView(smallTextureView)
            mCallingAction.updateRemoteVideoRenderView(largeTextureView)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        // The tap snapshots the overlays on the current windows, hides them, swaps the textures,
        // flips the flag, and then re-shows the same overlays in their new windows.
        smallPlayLayout.setOnShakeProofClickListener(callback = {
            val hasViolationPrompt = if (isLargePreview) {
                violationContainerSmall.visibility == View.VISIBLE
            } else {
                violationContainer.visibility == View.VISIBLE
            }
            var isLocalCameraClosed = if (isLargePreview) {
                // The local hint sits on the local window, so its view is large when
                // isLargePreview is true. It counts only when the view is visible and holds the
                // text that showLocalCameraClosedView writes.
                viewOpenCameraMax.visibility == View.VISIBLE && tvOpenCameraMax.text.toString().contains("您已关闭")
            } else {
                viewOpenCamera.visibility == View.VISIBLE && tvOpenCameraSmall.text.toString().contains("您已关闭")
            }
            var isRemoteCameraClosed = if (isLargePreview) {
                // The remote hint is checked on the opposite window from the local one.
                viewOpenCamera.visibility == View.VISIBLE && tvOpenCameraSmall.text.toString().contains("对方已关闭")
            } else {
                viewOpenCameraMax.visibility == View.VISIBLE && tvOpenCameraMax.text.toString().contains("对方已关闭")
            }
            
            var messageText = ""
            var countdownText = ""
            
            // 保存当前违规提示内容
            if (hasViolationPrompt) {
                // The text is copied out because the prompt is rebuilt in the other container once
                // the flag flips.
                if (isLargePreview) {
                    messageText = tvMessageSmall.text.toString()
                    countdownText = tvCountdownSmall.text.toString()
                } else {
                    messageText = tvMessage.text.toString()
                    countdownText = tvCountdown.text.toString()
                }
                
                // 先隐藏原有提示（带动画）
                hidePeerViolationView()
            }
            
            if (isLocalCameraClosed) {
                // The hint helpers read isLargePreview, so they must be called before the flip to
                // clear the old positions.
                hideLocalCameraClosedView()
            }
            
            if (isRemoteCameraClosed) {
                hideRemoteCameraClosedView()
            }
            
            if (isLargePreview) {
                mCallingAction.updatePreviewVideoRenderView(smallTextureView)
                mCallingAction.updateRemoteVideoRenderView(largeTextureView)
            } else {
                mCallingAction.updatePreviewVideoRenderView(largeTextureView)
                mCallingAction.updateRemoteVideoRenderView(smallTextureView)
            }
            
            // 切换预览状态
            isLargePreview = !isLargePreview
            
            // 重新显示违规提示
            if (hasViolationPrompt) {
                // The container chosen here uses the flipped flag, so the prompt lands on the
                // window that now shows the remote video.
                if (isLargePreview) {
                    tvMessageSmall.text = messageText
                    tvCountdownSmall.text = countdownText
                    tvCountdownSmall.visibility = View.VISIBLE
                    
                    // 从透明开始，0.1秒内渐入
                    violationContainerSmall.alpha = 0f
                    violationContainerSmall.visibility = View.VISIBLE
                    violationContainerSmall.animate()
                        .alpha(1f)
                        .setDuration(100)
                        .start()
                } else {
                    tvMessage.text = messageText
                    tvCountdown.text = countdownText
                    tvCountdown.visibility = View.VISIBLE
                    
                    // 从透明开始，0.1秒内渐入
                    violationContainer.alpha = 0f
                    violationContainer.visibility = View.VISIBLE
                    violationContainer.animate()
                        .alpha(1f)
                        .setDuration(100)
                        .start()
                }
            }
            
            // 重新显示摄像头关闭提示
            if (isLocalCameraClosed) {
                showLocalCameraClosedView()
            }
            
            if (isRemoteCameraClosed) {
                showRemoteCameraClosedView()
            }
            
            if (largeMaskView.visibility == smallMaskView.visibility) return@setOnShakeProofClickListener//远端摄像头状态 都是关 或者都是开 不处理
            if (largeMaskView.visibility == View.VISIBLE) {
                largeMaskView.visibility = View.GONE
            } else {
                largeMaskView.visibility = View.VISIBLE
            }
            if (smallMaskView.visibility == View.VISIBLE) {
                smallMaskView.visibility = View.GONE
            } else {
                smallMaskView.visibility = View.VISIBLE
            }
        })
        // Event registration happens here, so these events arrive only after initClickListener has
        // run.
        registerViolationAndCameraEvents()
    }

    private fun registerViolationAndCameraEvents() {
        // All three sub-keys share the "eventCallingChanged" key and are handled in onNotifyEvent.
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubShowPeerViolation", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubHidePeerViolation", this)
        LiveEventManager.getInstance().registerEvent("eventCallingChanged", "eventSubUpdatePeerViolationCountdown", this)
    }

    /**
     * The icon is shown only while the remote microphone is muted.
     */
    override fun updateRemoteMicrophoneMuteStatus(isMicMute: Boolean) {
        super.updateRemoteMicrophoneMuteStatus(isMicMute)
        ivRemoteMicrophoneStatus.visibility = if (isMicMute) View.VISIBLE else View.GONE
    }

    /**
     * The mask and hint go on the remote-side window: the small window when isLargePreview is
     * true. Opening hides that window's hint view directly, without checking its text.
     */
    override fun updateRemoteCameraOpenStatus(isOpen: Boolean) {
        super.updateRemoteCameraOpenStatus(isOpen)
        if (isOpen){
            if (isLargePreview) {
                smallMaskView.visibility = View.GONE
                viewOpenCamera.visibility = View.GONE
            } else {
                largeMaskView.visibility = View.GONE
                viewOpenCameraMax.visibility = View.GONE
            }
        }else{
            if (isLargePreview) {
                smallMaskView.visibility = View.VISIBLE
                showRemoteCameraClosedView()
            } else {
                largeMaskView.visibility = View.VISIBLE
                showRemoteCameraClosedView()
            }
        }
    }

    /**
     * Only PLAYING acts. It rebinds the remote stream to whichever texture currently holds the
     * remote side.
     */
    override fun updatePlayingStreamStatus(state: PlayerState, streamID: String) {
        super.updatePlayingStreamStatus(state, streamID)
        when (state) {
            PlayerState.PLAY_REQUESTING -> {}
            PlayerState.PLAYING -> {
                mCallingAction.updateRemoteVideoRenderView(if (isLargePreview) smallTextureView else largeTextureView)
            }
            PlayerState.NO_PLAY -> {}
        }
    }
    
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        super.onNotifyEvent(key, subKey, param)
        // Events with a null param are ignored entirely, including the hide event.
        if (key == "eventCallingChanged" && param != null) {
            when (subKey) {
                "eventSubShowPeerViolation" -> {
                    // A missing or non-String message uses the default text. A missing or non-Int
                    // duration uses 6, which shows as "（6）".
                    val message = param["message"] as? String ?: "对方内容涉嫌违规，请按平台规范进行绿色交友，"
                    val duration = param["duration"] as? Int ?: 6
                    showPeerViolationView(message, duration)
                }
                "eventSubHidePeerViolation" -> {
                    hidePeerViolationView()
                }
                "eventSubUpdatePeerViolationCountdown" -> {
                    // A missing or non-Int value shows "（0）". The countdown is only rewritten
                    // here; the prompt's visibility does not change.
                    val remainingTime = param["remainingTime"] as? Int ?: 0
                    updatePeerViolationCountdown(remainingTime)
                }
            }
        }
    }
    
    /**
     * 根据当前播放的视频流位置，显示违规提示
     */
    private fun showPeerViolationView(message: String, duration: Int) {
        // 如果当前本地视频在大视窗，就在小视窗显示违规提示
        if (isLargePreview) {
            // For example, duration 6 gives "（6）". The large container is hidden at once, without
            // a fade, so only one prompt shows.
            tvMessageSmall.text = message
            tvCountdownSmall.visibility = View.VISIBLE
            tvCountdownSmall.text = "（${duration}）"
            violationContainer.visibility=View.GONE

            
            // 从透明开始，0.3秒内渐入
            violationContainerSmall.alpha = 0f
            violationContainerSmall.visibility = View.VISIBLE
            violationContainerSmall.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
        } else {
            // 如果当前是对方视频在大视窗，就在大视窗显示违规提示
            tvMessage.text = message
            // For the same reason, the small container is hidden at once here.
            tvCountdown.visibility = View.VISIBLE
            tvCountdown.text = "（${duration}）"
           violationContainerSmall.visibility=View.GONE

            
            // 从透明开始，0.3秒内渐入
            violationContainer.alpha = 0f
            violationContainer.visibility = View.VISIBLE
            violationContainer.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
        }
    }
    
    /**
     * 隐藏当前显示的违规提示，带渐隐动画
     */
    private fun hidePeerViolationView() {
        // 隐藏两个显示，都添加动画
        if (violationContainer.visibility == View.VISIBLE) {
            // Visibility becomes GONE only when the 200 ms fade ends. Alpha is restored to 1
            // there, so a later show starts from a normal state.
            violationContainer.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    violationContainer.visibility = View.GONE
                    violationContainer.alpha = 1f // 重置透明度
                }
                .start()
        }
        
        // Both containers are checked independently, so calling this with neither visible does
        // nothing.
        if (violationContainerSmall.visibility == View.VISIBLE) {
            violationContainerSmall.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    violationContainerSmall.visibility = View.GONE
                    violationContainerSmall.alpha = 1f // 重置透明度
                }
                .start()
        }
    }
    
    /**
     * 更新倒计时显示
     */
    private fun updatePeerViolationCountdown(remainingTime: Int) {
        // The countdown is written to the remote-side window only. For example, 3 becomes "（3）".
        if (isLargePreview) {
            tvCountdownSmall.text = "（${remainingTime}）"
        } else {
            tvCountdown.text = "（${remainingTime}）"
        }
    }

    /**
     * 更新本地摄像头状态
     */
    override fun updateCameraOpenStatus(isOpen: Boolean) {
        super.updateCameraOpenStatus(isOpen)
        // The local hint moves with the local window, so the placement logic lives in
        // updateLocalCameraStatus and its helpers.
        updateLocalCameraStatus(isOpen)
    }
    
    /**
     * 在 View 被移除时隐藏所有提示
     */
    override fun onDetachedFromWindow() {
        // The hint and mask state is not saved, so a view that is attached again starts without
        // these hints.
        super.onDetachedFromWindow()
        // 隐藏违规提示
        hidePeerViolationView()
        // 隐藏本地摄像头关闭提示
        hideLocalCameraClosedView()
        // 隐藏远端摄像头关闭提示
        hideRemoteCameraClosedView()
    }

    /**
     * 判断当前违规提示应该显示在哪个视窗
     * @return true 显示在大视窗，false 显示在小视窗
     */
    private fun isRemoteVideoInLargeView(): Boolean {
        // 如果当前isLargePreview为false，表示对方视频在大视窗
        return !isLargePreview
    }
    
    /**
     * 获取当前视频流位置对应的违规提示容器和控件
     * @return Triple<违规提示容器, 消息文本, 倒计时文本>
     */
    private fun getCurrentViolationViews(): Triple<LinearLayoutCompat, AppCompatTextView, AppCompatTextView> {
        // Chooses the remote-side set by the same rule as showPeerViolationView: the small set
        // when isLargePreview is true.
        return if (isLargePreview) {
            Triple(violationContainerSmall, tvMessageSmall, tvCountdownSmall)
        } else {
            Triple(violationContainer, tvMessage, tvCountdown)
        }
    }

    /**
     * 更新本地摄像头状态显示
     * @param isOpen 摄像头是否打开
     */
    private fun updateLocalCameraStatus(isOpen: Boolean) {
        if (isOpen) {
            hideLocalCameraClosedView()
        } else {
            showLocalCameraClosedView()
        }
    }
    
    /**
     * 根据当前播放的视频流位置，显示本地摄像头关闭提示
     */
    private fun showLocalCameraClosedView() {
        // If the other window's hint still holds the local text from before a swap, it is hidden,
        // so the local hint appears once. A remote hint in the other window is left alone.
        if (isLargePreview) {
            // 如果当前本地视频在大视窗，就在大视窗显示关闭摄像头提示
            tvOpenCameraMax.text = "您已关闭摄像头"
            viewOpenCameraMax.visibility = View.VISIBLE
            if (tvOpenCameraSmall.text.toString().contains("您已关闭")) {
                viewOpenCamera.visibility = View.GONE
            }
        } else {
            // 如果当前本地视频在小视窗，就在小视窗显示关闭摄像头提示
            tvOpenCameraSmall.text = "您已关闭摄像头"
            viewOpenCamera.visibility = View.VISIBLE
            if (tvOpenCameraMax.text.toString().contains("您已关闭")) {
                viewOpenCameraMax.visibility = View.GONE
            }
        }
    }
    
    /**
     * 隐藏本地摄像头关闭提示
     */
    private fun hideLocalCameraClosedView() {
        // Only the local window is checked, and only local text is hidden, so a remote hint in the
        // same view stays visible.
        if (isLargePreview) {
            // 只有当是本地关闭摄像头时才隐藏
            if (tvOpenCameraMax.text.toString().contains("您已关闭")) {
                viewOpenCameraMax.visibility = View.GONE
            }
        } else {
            // 只有当是本地关闭摄像头时才隐藏
            if (tvOpenCameraSmall.text.toString().contains("您已关闭")) {
                viewOpenCamera.visibility = View.GONE
            }
        }
    }
    
    /**
     * 根据当前播放的视频流位置，显示远端摄像头关闭提示
     */
    private fun showRemoteCameraClosedView() {
        // This mirrors showLocalCameraClosedView with the windows reversed. The remote hint goes
        // to the small view when the local preview is large.
        if (isLargePreview) {
            // 如果当前对方视频在小视窗，就在小视窗显示关闭摄像头提示
            tvOpenCameraSmall.text = "对方已关闭摄像头"
            viewOpenCamera.visibility = View.VISIBLE
            // 隐藏另一个提示视图
            if (tvOpenCameraMax.text.toString().contains("对方已关闭")) {
                viewOpenCameraMax.visibility = View.GONE
            }
        } else {
            // 如果当前对方视频在大视窗，就在大视窗显示关闭摄像头提示
            tvOpenCameraMax.text = "对方已关闭摄像头"
            viewOpenCameraMax.visibility = View.VISIBLE
            // 隐藏另一个提示视图
            if (tvOpenCameraSmall.text.toString().contains("对方已关闭")) {
                viewOpenCamera.visibility = View.GONE
            }
        }
    }
    
    /**
     * 隐藏所有远端摄像头关闭提示
     */
    private fun hideRemoteCameraClosedView() {
        // Both windows are checked regardless of isLargePreview. Each view is hidden only when it
        // holds the remote text.
        if (tvOpenCameraMax.text.toString().contains("对方已关闭")) {
            viewOpenCameraMax.visibility = View.GONE
        }
        if (tvOpenCameraSmall.text.toString().contains("对方已关闭")) {
            viewOpenCamera.visibility = View.GONE
        }
    }
}
