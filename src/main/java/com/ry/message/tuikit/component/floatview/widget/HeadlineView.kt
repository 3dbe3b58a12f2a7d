/*
 * Shows broadcast prompt messages one at a time in a full-width banner pinned under the status
 * bar. show queues each message and calls startAnim, which takes the queue head and plays a lazily
 * built slide-in, hold and slide-out set only when no set is running. That set's end listener
 * stops the text bounce, removes the head, and then either starts the next message or hides the
 * view. While a message is on screen, a bounce loop repeats through a posted runnable, gated by
 * isBouncing.
 */
package com.ry.message.tuikit.component.floatview.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.ry.message.R
import com.ry.message.tuikit.business.bean.BroadcastPromptMessageBean
import com.ry.message.tuikit.component.floatview.FloatView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import java.util.LinkedList

class HeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FloatView(context, attrs, defStyleAttr, defStyleRes) {
    internal lateinit var textView: AppCompatTextView
    private lateinit var bgGit: AppCompatImageView
    /**
     * Queue of pending messages. The head is the one on screen and stays in the list until its
     * slide cycle ends, so the end listener can remove it.
     */
    internal val linkList = LinkedList<BroadcastPromptMessageBean.BroadcastPromptMessage>()

    // 文字抖动动画
    private var textBounceAnimator: ObjectAnimator? = null
    /**
     * Gates the bounce loop. startTextBounceAnimation returns early while it is true, and clearing
     * it keeps further rounds from being posted.
     */
    private var isBouncing = false

    // 延迟触发下一轮抖动的回调
    private val bounceLoopRunnable = Runnable { startBounceLoop() }

    /**
     * The view starts hidden and is set back to GONE only after the queue empties.
     */
    override fun initViews(context: Context) {
        inflate(context, R.layout.view_headline, this)
        textView = findViewById(R.id.tv_headline)
        bgGit = findViewById(R.id.bg_gif)
        visibility = GONE
    }

    override fun onAttachedToWindow(activity: Activity) {
        super.onAttachedToWindow(activity)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // The cast requires the view to sit in a FrameLayout. The status-bar-height top margin
        // keeps the banner just below the status bar.
        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
            topMargin = statusBarHeight
        }
    }

    /**
     * Messages of any other type are ignored. Each call enqueues the message and reloads the GIF
     * background. startAnim does nothing while a cycle runs, so a message that arrives mid-display
     * waits until the end listener reaches it.
     */
    override fun show(messageBean: TUIMessageBean) {
        if (messageBean is BroadcastPromptMessageBean) {
            super.show(messageBean)
            linkList.add(messageBean.broadcastPromptMessage)
            startAnim()
            Glide.with(this)
                .asGif()
                .load(R.drawable.toutiao_shahua)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(bgGit)
        }
    }

    internal fun startAnim() {
        // The running check keeps one display cycle at a time, so queued messages appear in order.
        if (!mAnimatorSet.isRunning && linkList.isNotEmpty()) {
            val messageBean = linkList.first
            val color = messageBean.text
            // An empty text is dropped from the head without starting the cycle, and the next
            // queued message is tried; the view is hidden once nothing is left.
            if (color.isEmpty()) {
                linkList.removeFirst()
                if (linkList.isEmpty()) visibility = GONE else startAnim()
                return
            }
            // Inserts a line break after each of the two fixed phrases, where present, so the text
            // wraps there.
            textView.text = color
                .replace("魅力男神送给", "魅力男神送给\n")
                .replace("与神秘人", "与神秘人\n")

            // 开始文字抖动动画
            startTextBounceAnimation()
            mAnimatorSet.start()
        }
    }

    // 文字抖动动画方法
    private fun startTextBounceAnimation() {
        // Without this check, a second call during one message would start a parallel loop of
        // overlapping animators.
        if (isBouncing) return

        isBouncing = true

        textView.scaleX = 1.0f
        textView.scaleY = 1.0f
        textView.rotation = 0f

        startBounceLoop()
    }

    // 循环执行一轮抖动，结束后延迟再次执行
    internal fun startBounceLoop() {
        if (!isBouncing) return  // 检查是否还在抖动状态

        // One round lasts 600 ms. Both axes scale up to 1.1 and back while the text rotates 0 to 2
        // to -2 to 0 degrees, all with a bounce interpolator.
        val scaleAnimatorX = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f, 1.1f, 1.0f).apply {
            duration = 600
            interpolator = BounceInterpolator()
        }

        val scaleAnimatorY = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f, 1.1f, 1.0f).apply {
            duration = 600
            interpolator = BounceInterpolator()
        }

        val rotationAnimator = ObjectAnimator.ofFloat(textView, "rotation", 0f, 2f, -2f, 0f).apply {
            duration = 600
            interpolator = BounceInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleAnimatorX, scaleAnimatorY, rotationAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isBouncing) {
                        // Rounds repeat every 1400 ms: 600 ms of motion plus this 800 ms delay.
                        // Posting on textView lets stopTextBounceAnimation remove the pending
                        // runnable.
                        textView.postDelayed(bounceLoopRunnable, 800)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        textBounceAnimator = scaleAnimatorX
        animatorSet.start()
    }

    // 停止文字抖动动画的方法
    internal fun stopTextBounceAnimation() {
        // The flag is cleared first so that a round ending after this call does not post another
        // one.
        isBouncing = false
        textBounceAnimator?.cancel()
        textBounceAnimator = null

        // 清除待执行的抖动回调
        textView.removeCallbacks(bounceLoopRunnable)

        // 重置所有变换属性到初始状态
        textView.scaleX = 1.0f
        textView.scaleY = 1.0f
        textView.rotation = 0f
    }



    /**
     * Built once on first use and reused for every message. It slides from -200 px translation
     * down to 0 over 500 ms, holds still for 6000 ms, then slides back to -200 over 500 ms. Each
     * message is therefore shown for about 7 seconds.
     */
    private val mAnimatorSet: AnimatorSet by lazy {
        val showObjectAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            -200f,
            0f
        )
        showObjectAnimator.interpolator = DecelerateInterpolator()
        showObjectAnimator.duration = 500
        val retentionObjectAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f,
            0f
        )
        retentionObjectAnimator.duration = 6000
        val hideObjectAnimator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f,
            -200f
        )
        hideObjectAnimator.interpolator = AccelerateInterpolator()
        hideObjectAnimator.duration = 500
        val animSet = AnimatorSet()
        animSet.playSequentially(showObjectAnimator, retentionObjectAnimator, hideObjectAnimator)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // 停止文字抖动动画
                stopTextBounceAnimation()
                // Apart from the empty-text case in startAnim, this is the only place a shown
                // message leaves the queue.
                linkList.removeFirst()
                if (linkList.isNotEmpty()) {
                    startAnim()
                } else {
                    // With nothing left to show, the banner stays hidden until show queues another
                    // message.
                    visibility = GONE
                    // 额外清理确保
                    textView.removeCallbacks(bounceLoopRunnable)
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animSet
    }
}
