/*
 * Draws an ImageView's content clipped to a rectangle whose four corners can each have their own
 * radius. Radii come from XML, where a non-negative allRadius overrides the per-corner values, or
 * from the setters. Every change is copied into the radii array by updateRadiiArray before
 * invalidate, and onDraw builds a rounded path from that array on each draw. When all radii are
 * zero or below, drawing falls through to the plain ImageView.
 */
package com.obreren.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obreren.common.R

/**
 * 注意：
 * xml中查看可设置边角，但实际并未设置，真机上实际有效
 *
 * app:topLeftRadius="15dp"
 * app:topRightRadius="15dp"
 * app:bottomLeftRadius="15dp"
 * app:bottomRightRadius="10dp" />
 *
 */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attributeSet, defStyleAttr) {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val path = Path()

  private val rectF = RectF()

  /**
   * Holds four x/y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
   * bottom-right, bottom-left. Each corner uses the same value for x and y, which gives circular
   * arcs.
   */
  private var radii = FloatArray(8)

  private var topLeftRadius = 0f

  private var topRightRadius = 0f

  private var bottomLeftRadius = 0f

  private var bottomRightRadius = 0f

  init {
    val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCornerImageView)
    topLeftRadius = ta.getDimension(R.styleable.RoundCornerImageView_topLeftRadius, 0f)
    topRightRadius = ta.getDimension(R.styleable.RoundCornerImageView_topRightRadius, 0f)
    bottomLeftRadius = ta.getDimension(R.styleable.RoundCornerImageView_bottomLeftRadius, 0f)
    bottomRightRadius = ta.getDimension(R.styleable.RoundCornerImageView_bottomRightRadius, 0f)
    // A value of -1 marks the attribute as absent; any value from 0 up, including 0, replaces all
    // four corner radii.
    val allRadius = ta.getDimension(R.styleable.RoundCornerImageView_allRadius, -1f)
    if (allRadius >= 0) {
      topLeftRadius = allRadius
      topRightRadius = allRadius
      bottomLeftRadius = allRadius
      bottomRightRadius = allRadius
    }
    ta.recycle()

    // This must run after the attributes are read, or the array would stay all zero while the
    // corner fields hold values.
    updateRadiiArray()

    paint.isAntiAlias = true
    paint.isDither = true
    paint.isFilterBitmap = true
  }

  /**
   * 设置左上角圆角半径
   */
  fun setTopLeftRadius(radius: Float) {
    this.topLeftRadius = radius
    updateRadiiArray()
    invalidate()
  }

  /**
   * 设置右上角圆角半径
   */
  fun setTopRightRadius(radius: Float) {
    this.topRightRadius = radius
    updateRadiiArray()
    invalidate()
  }

  /**
   * 设置左下角圆角半径
   */
  fun setBottomLeftRadius(radius: Float) {
    this.bottomLeftRadius = radius
    updateRadiiArray()
    invalidate()
  }

  /**
   * 设置右下角圆角半径
   */
  fun setBottomRightRadius(radius: Float) {
    this.bottomRightRadius = radius
    updateRadiiArray()
    invalidate()
  }

  /**
   * 设置全部圆角半径（四个角均相同）
   */
  fun setAllRadius(radius: Float) {
    this.topLeftRadius = radius
    this.topRightRadius = radius
    this.bottomLeftRadius = radius
    this.bottomRightRadius = radius
    updateRadiiArray()
    invalidate()
  }

  /**
   * 分别设置四个角的圆角半径（左上、右上、左下、右下）
   */
  fun setRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
    this.topLeftRadius = topLeft
    this.topRightRadius = topRight
    this.bottomLeftRadius = bottomLeft
    this.bottomRightRadius = bottomRight
    updateRadiiArray()
    invalidate()
  }

  private fun updateRadiiArray() {
    radii[0] = topLeftRadius
    radii[1] = topLeftRadius
    radii[2] = topRightRadius
    radii[3] = topRightRadius
    radii[4] = bottomRightRadius
    radii[5] = bottomRightRadius
    radii[6] = bottomLeftRadius
    radii[7] = bottomLeftRadius
  }

  override fun onDraw(canvas: Canvas) {
    // 检查Drawable
    drawable ?: return

    // 检查View尺寸
    if (width == 0 || height == 0) return

    // 检查是否需要圆角
    val needRoundCorner =
      topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0

    if (!needRoundCorner) {
      // 所有圆角都是0，绘制原图
      super.onDraw(canvas)
      return
    }

    // 重置Path
    path.reset()

    // 设置绘制区域
    rectF.set(0f, 0f, width.toFloat(), height.toFloat())

    // 添加圆角路径
    path.addRoundRect(rectF, radii, Path.Direction.CW)

    // 保存画布状态
    val saveCount = canvas.saveLayer(rectF, null)

    // 裁剪Path
    canvas.clipPath(path)

    // 绘制图像
    super.onDraw(canvas)

    // 恢复画布
    canvas.restoreToCount(saveCount)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // 调整绘制区域
    rectF[0f, 0f, w.toFloat()] = h.toFloat()
  }
}
