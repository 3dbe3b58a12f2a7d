package com.obreren.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * A row of bars in the text colour; they rise and fall like a sound wave between [startAnim] and [stopAnim],
 * and rest at a low height otherwise.
 */
class AudioWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  View(context, attrs, defStyleAttr) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF999999.toInt() }
  private val bars = 5
  private var phase = 0f
  private var animator: ValueAnimator? = null

  override fun onDraw(canvas: Canvas) {
    val barWidth = width / (bars * 2f - 1)
    for (i in 0 until bars) {
      val level = if (animator == null) 0.3f else 0.3f + 0.7f * abs(sin(phase + i * PI.toFloat() / bars))
      val h = height * level
      val left = i * barWidth * 2
      canvas.drawRoundRect(left, (height - h) / 2, left + barWidth, (height + h) / 2, barWidth / 2, barWidth / 2, paint)
    }
  }

  fun startAnim() {
    if (animator != null) return
    animator = ValueAnimator.ofFloat(0f, PI.toFloat()).apply {
      duration = 800
      repeatCount = ValueAnimator.INFINITE
      interpolator = LinearInterpolator()
      addUpdateListener { phase = it.animatedValue as Float; invalidate() }
      start()
    }
  }

  fun stopAnim() {
    animator?.cancel()
    animator = null
    invalidate()
  }

  override fun onDetachedFromWindow() {
    stopAnim()
    super.onDetachedFromWindow()
  }
}
