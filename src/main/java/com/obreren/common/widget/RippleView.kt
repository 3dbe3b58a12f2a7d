package com.obreren.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.obreren.common.R

/**
 * Rings that spread from min_radius to max_radius and fade out, one after another (speed = new rings per
 * duration), while the view is attached and visible; is_fill fills them.
 */
class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  View(context, attrs, defStyleAttr) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var minRadius = 0f
  private var maxRadius = 0f
  private var rings = 3
  private var progress = 0f
  private val animator: ValueAnimator

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.RippleView)
    try {
      paint.color = a.getColor(R.styleable.RippleView_color, Color.WHITE)
      paint.style = if (a.getBoolean(R.styleable.RippleView_is_fill, true)) Paint.Style.FILL else Paint.Style.STROKE
      paint.strokeWidth = resources.displayMetrics.density
      minRadius = a.getDimension(R.styleable.RippleView_min_radius, 0f)
      maxRadius = a.getDimension(R.styleable.RippleView_max_radius, 0f)
      rings = a.getInt(R.styleable.RippleView_speed, 3).coerceAtLeast(1)
      animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = a.getInt(R.styleable.RippleView_duration, 2000).toLong()
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { progress = it.animatedValue as Float; invalidate() }
      }
    } finally {
      a.recycle()
    }
  }

  override fun onDraw(canvas: Canvas) {
    val max = if (maxRadius > 0) maxRadius else minOf(width, height) / 2f
    val alpha = paint.alpha
    for (i in 0 until rings) {
      val p = (progress + i.toFloat() / rings) % 1f
      paint.alpha = (alpha * (1 - p)).toInt()
      canvas.drawCircle(width / 2f, height / 2f, minRadius + (max - minRadius) * p, paint)
    }
    paint.alpha = alpha
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animator.start()
  }

  override fun onDetachedFromWindow() {
    animator.cancel()
    super.onDetachedFromWindow()
  }
}
