/*
 * Adds scaling to MagicIndicator's colour-changing pager title. A selected title is drawn at full
 * size and a deselected one at minScale. During a swipe, onEnter and onLeave interpolate linearly
 * between the two using the library's percent.
 */
package com.obreren.common.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Pager title that also grows from [minScale] to full size as its page comes in, and shrinks as it leaves.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
  /**
   * With 0.8, a title at enterPercent 0.5 is drawn at 0.8 + 0.2 × 0.5 = 0.9.
   */
  var minScale = 0.8f

  override fun onSelected(index: Int, totalCount: Int) {
    super.onSelected(index, totalCount)
    scale(1f)
  }

  override fun onDeselected(index: Int, totalCount: Int) {
    super.onDeselected(index, totalCount)
    scale(minScale)
  }

  override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    super.onEnter(index, totalCount, enterPercent, leftToRight)
    scale(minScale + (1f - minScale) * enterPercent)
  }

  override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    super.onLeave(index, totalCount, leavePercent, leftToRight)
    scale(1f + (minScale - 1f) * leavePercent)
  }

  private fun scale(s: Float) {
    scaleX = s
    scaleY = s
  }
}
