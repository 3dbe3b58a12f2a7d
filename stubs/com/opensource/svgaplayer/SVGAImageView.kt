// Stand-in for the SVGAPlayer library (not served): plays a parsed movie's frames in time (frames / FPS per loop)
// and reports start, steps, repeats and the end to its callback; it draws nothing.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * XML attributes such as source, autoPlay and loopCount are ignored here, whereas the library's
 * view reads them and can load and start a movie by itself.
 */
open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    /** Number of times the movie plays; 0 plays it until stopped. */
    var loops = 0
    var clearsAfterDetached = true
    var callback: SVGACallback? = null
    var isAnimating = false
        private set
    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {
        val drawable = drawable as? SVGADrawable ?: return
        stopAnimation(false)
        val frames = drawable.videoItem.frames.coerceAtLeast(1)
        val fps = drawable.videoItem.FPS.coerceAtLeast(1)
        animator = ValueAnimator.ofInt(0, frames - 1).apply {
            duration = frames * 1000L / fps
            interpolator = LinearInterpolator()
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener {
                val frame = it.animatedValue as Int
                drawable.currentFrame = frame
                callback?.onStep(frame, (frame + 1).toDouble() / frames)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationRepeat(animation: Animator) { callback?.onRepeat() }
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    if (!cancelled) callback?.onFinished()
                }
            })
        }
        isAnimating = true
        animator!!.start()
    }

    fun stopAnimation(clear: Boolean) {
        animator?.cancel()
        animator = null
        isAnimating = false
        if (clear) clear()
    }

    fun clear() {
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
    }
}
