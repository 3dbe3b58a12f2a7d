package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.obreren.common.R

/**
 * Flow layout: children are placed left to right and wrap onto new lines, with childHorizontalSpacing and
 * childVerticalSpacing between them; android:maxLines and maxNumber limit what is shown, android:gravity
 * aligns each line horizontally.
 */
class FloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ViewGroup(context, attrs, defStyleAttr) {
  private var gravity = Gravity.START
  private var maxLines = Int.MAX_VALUE
  private var maxNumber = Int.MAX_VALUE
  private var hSpacing = 0
  private var vSpacing = 0
  /** Per child: its line, or -1 when it doesn't fit. */
  private var lineOf = IntArray(0)

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.FloatLayout)
    try {
      gravity = a.getInt(R.styleable.FloatLayout_android_gravity, Gravity.START)
      maxLines = a.getInt(R.styleable.FloatLayout_android_maxLines, Int.MAX_VALUE)
      maxNumber = a.getInt(R.styleable.FloatLayout_maxNumber, Int.MAX_VALUE)
      hSpacing = a.getDimensionPixelSize(R.styleable.FloatLayout_childHorizontalSpacing, 0)
      vSpacing = a.getDimensionPixelSize(R.styleable.FloatLayout_childVerticalSpacing, 0)
    } finally {
      a.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
    else widthSize - paddingLeft - paddingRight
    lineOf = IntArray(childCount) { -1 }
    var line = 0; var lineWidth = 0; var lineHeight = 0; var height = 0; var usedWidth = 0; var shown = 0
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == View.GONE || shown >= maxNumber) continue
      measureChild(child, widthMeasureSpec, heightMeasureSpec)
      val w = child.measuredWidth
      if (lineWidth > 0 && lineWidth + hSpacing + w > maxWidth) {
        height += lineHeight + vSpacing
        line++; lineWidth = 0; lineHeight = 0
      }
      if (line >= maxLines) break
      lineWidth += (if (lineWidth > 0) hSpacing else 0) + w
      lineHeight = maxOf(lineHeight, child.measuredHeight)
      usedWidth = maxOf(usedWidth, lineWidth)
      lineOf[i] = line
      shown++
    }
    height += lineHeight
    setMeasuredDimension(
      resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
      resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
    )
  }

  private fun lineAt(i: Int) = lineOf.getOrElse(i) { -1 }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val available = r - l - paddingLeft - paddingRight
    var top = paddingTop
    var i = 0
    while (i < childCount) {
      if (lineAt(i) < 0) { getChildAt(i).layout(0, 0, 0, 0); i++; continue }
      // children of this line
      val line = lineAt(i)
      var end = i; var width = 0; var height = 0
      while (end < childCount && (lineAt(end) == line || lineAt(end) < 0)) {
        val c = getChildAt(end)
        if (lineAt(end) == line) { width += (if (width > 0) hSpacing else 0) + c.measuredWidth; height = maxOf(height, c.measuredHeight) }
        end++
      }
      var left = paddingLeft + when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
        Gravity.CENTER_HORIZONTAL -> (available - width) / 2
        Gravity.RIGHT -> available - width
        else -> 0
      }
      for (j in i until end) {
        val c = getChildAt(j)
        if (lineAt(j) != line) { c.layout(0, 0, 0, 0); continue }
        c.layout(left, top, left + c.measuredWidth, top + c.measuredHeight)
        left += c.measuredWidth + hSpacing
      }
      top += height + vSpacing
      i = end
    }
  }
}
