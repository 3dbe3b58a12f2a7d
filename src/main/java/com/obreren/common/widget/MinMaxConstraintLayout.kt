/*
 * Lets a ConstraintLayout's measured height be raised to a preferred or minimum value and capped
 * at a maximum. The bounds come from XML attributes or from the setters. onMeasure runs the normal
 * ConstraintLayout pass first and only then corrects the final height, so the bounds apply after
 * the children have been measured. Each setter asks for a new layout only when the value actually
 * changes.
 */
package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.R

/**
 * 权展示底部tab等
 * 指定最小高度、最大高度、期待高度
 *
 * eg：
 *     <com.obreren.common.widget.MinMaxConstraintLayout
 *         android:id="@+id/interactionLayout"
 *         android:layout_width="match_parent"
 *         android:layout_height="0dp"
 *         android:background="@drawable/profile_interaction_top_bg"
 *         app:layout_constraintBottom_toTopOf="parent"
 *         app:layout_constraintTop_toBottomOf="@+id/guideline3"
 *         app:layout_minHeight="auto"/>
 *
 * IDE不支持auto，对auto的高度Android view系统只会使用measure的高度
 *
 */
class MinMaxConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private var minHeightValue = 0
  /**
   * Int.MAX_VALUE, like any value of 0 or below, means onMeasure applies no upper limit.
   */
  private var maxHeightValue = Int.MAX_VALUE // 默认最大值
  private var defaultHeightValue = 0 // 默认尺寸

  init {
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.MinMaxConstraintLayout)
      // A missing attribute falls back to 0 for the minimum and preferred heights, which turns
      // them off, and to Int.MAX_VALUE for the maximum.
      try {
        minHeightValue =
          typedArray.getDimensionPixelSize(R.styleable.MinMaxConstraintLayout_layout_minHeight, 0)
        maxHeightValue = typedArray.getDimensionPixelSize(
          R.styleable.MinMaxConstraintLayout_layout_maxHeight,
          Int.MAX_VALUE
        )
        defaultHeightValue = typedArray.getDimensionPixelSize(
          R.styleable.MinMaxConstraintLayout_layout_defaultHeight,
          0
        )
      } finally {
        typedArray.recycle()
      }
    }
  }

  /**
   * Order matters here: the default and the minimum can only raise the height, and the maximum is
   * checked last, so it wins. Example: measured 100, default 200, min 150, max 180 gives 200, then
   * still 200, then 180.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val width = measuredWidth
    var height = measuredHeight

    // 设置默认高度
    if (defaultHeightValue > 0 && height < defaultHeightValue) {
      height = defaultHeightValue
    }

    // 应用最小高度限制
    if (minHeightValue > 0 && height < minHeightValue) {
      height = minHeightValue
    }

    // 应用最大高度限制
    if (maxHeightValue > 0 && maxHeightValue != Int.MAX_VALUE && height > maxHeightValue) {
      height = maxHeightValue
    }

    // 如果高度有变化，重新设置测量尺寸
    if (height != measuredHeight) {
      // Only the height is replaced; the width and the child measurements from super.onMeasure are
      // kept as they are.
      setMeasuredDimension(width, height)
    }
  }

  /**
   * 设置最小高度
   */
  fun setLayoutMinHeight(minHeight: Int) {
    if (this.minHeightValue != minHeight) {
      this.minHeightValue = minHeight
      requestLayout()
    }
  }

  /**
   * 设置最大高度
   */
  fun setLayoutMaxHeight(maxHeight: Int) {
    if (this.maxHeightValue != maxHeight) {
      this.maxHeightValue = maxHeight
      requestLayout()
    }
  }

  /**
   * 设置默认高度
   */
  fun setLayoutDefaultHeight(defaultHeight: Int) {
    if (this.defaultHeightValue != defaultHeight) {
      this.defaultHeightValue = defaultHeight
      requestLayout()
    }
  }

  /**
   * 获取最小高度
   */
  fun getLayoutMinHeight(): Int = minHeightValue

  /**
   * 获取最大高度
   */
  fun getLayoutMaxHeight(): Int = maxHeightValue

  /**
   * 获取默认高度
   */
  fun getLayoutDefaultHeight(): Int = defaultHeightValue
}
