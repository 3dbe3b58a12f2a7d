/*
 * Draws single-line text that, when wider than its content area, scrolls left in an endless loop.
 * It does this by painting a prebuilt unwrapped layout at an offset driven by a value animator.
 * Text changes and measuring rebuild that layout and recompute both widths. onDraw compares the
 * widths on every frame and falls back to normal TextView drawing when the text fits. The animator
 * is started on attach, when shown or re-enabled, and after text changes while attached, and it is
 * cancelled on detach, when hidden or when disabled.
 */
package com.ry.message.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    /**
     * Writes currentX on each frame and invalidates, and onDraw reads currentX as the horizontal
     * offset.
     */
    private var animator: ValueAnimator? = null
    private var viewWidth = 0f
    private var textWidth = 0f
    private var currentX = 0f
    private var staticLayout: StaticLayout? = null
    private var isMarqueeEnabled = true
    private var marqueeSpeed = 80f // px/秒
    private var pauseDuration = 1000L

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setSingleLine(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width left for text after padding, which onDraw and the start check compare against
        // textWidth.
        viewWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        createStaticLayout()
        measureTextWidth()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        createStaticLayout()
        measureTextWidth()
        resetMarquee()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startMarqueeIfNeeded()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopMarqueeAnim()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            startMarqueeIfNeeded()
        } else {
            stopMarqueeAnim()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Also covers the case where scrolling was switched off or the text is empty, since an
        // empty text leaves staticLayout null.
        if (textWidth <= viewWidth || !isMarqueeEnabled || staticLayout == null) {
            super.onDraw(canvas)
            return
        }

        canvas?.apply {
            save()
            translate(paddingLeft.toFloat() + currentX, paddingTop.toFloat())
            staticLayout?.draw(this)

            // 绘制循环副本
            if (currentX + textWidth + 100 < viewWidth) {
                translate(textWidth + 100, 0f)
                staticLayout?.draw(this)
            }
            restore()
        }
    }

    private fun createStaticLayout() {
        val text = this.text ?: return
        if (text.isEmpty()) {
            staticLayout = null
            return
        }

        // A width of Int.MAX_VALUE keeps the whole text on one line, so it can be drawn past the
        // view's edges.
        staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder
                .obtain(text, 0, text.length, paint, Int.MAX_VALUE)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
        } else {
            StaticLayout(
                text, paint, Int.MAX_VALUE,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )
        }
    }

    private fun measureTextWidth() {
        val txt = this.text
        val textStr = txt?.toString() ?: ""
        // Measures the plain characters with the view's paint, so spans in the text do not change
        // the width.
        textWidth = paint.measureText(textStr)
    }

    private fun startMarqueeIfNeeded() {
        if (textWidth > viewWidth && isMarqueeEnabled && visibility == VISIBLE) {
            startMarqueeAnim()
        }
    }

    // Named apart from TextView's own (hidden) startMarquee/stopMarquee, which the platform jar exposes.
    private fun startMarqueeAnim() {
        // Cancels any existing animator first, so repeated starts never leave two animators
        // writing currentX.
        stopMarqueeAnim()
        if (textWidth <= viewWidth) return

        val travelDistance = textWidth + 100
        // Scroll distance divided by speed in px per second, times 1000, gives milliseconds: 400
        // px at 80 px/s lasts 5000 ms per cycle.
        val duration = (travelDistance / marqueeSpeed * 1000).toLong()

        animator = ValueAnimator.ofFloat(0f, -travelDistance).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {
                currentX = it.animatedValue as Float
                invalidate()
            }

            start()
        }
    }

    private fun stopMarqueeAnim() {
        animator?.cancel()
        animator = null
    }

    private fun resetMarquee() {
        currentX = 0f
        stopMarqueeAnim()
        // When the view is detached, the restart is left to onAttachedToWindow.
        if (isAttachedToWindow) {
            startMarqueeIfNeeded()
        }
    }

    fun setMarqueeEnabled(enabled: Boolean) {
        if (isMarqueeEnabled != enabled) {
            isMarqueeEnabled = enabled
            if (enabled) {
                startMarqueeIfNeeded()
            } else {
                stopMarqueeAnim()
                currentX = 0f
                invalidate()
            }
        }
    }

    fun setMarqueeSpeed(speed: Float) {
        marqueeSpeed = speed
        // A running animator keeps its old duration, so it is restarted from offset zero to apply
        // the new speed. A stopped one picks up the speed at its next start.
        if (animator?.isRunning == true) {
            resetMarquee()
        }
    }
}
