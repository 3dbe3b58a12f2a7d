/*
 * Each bind call registers one more page-change callback. It forwards scroll offsets, selections
 * and scroll-state changes to the indicator, and calls the optional lambda after each selection.
 */
package com.obreren.common.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Drives a MagicIndicator from a ViewPager2; [onPageSelected] also hears each newly selected page.
 */
object ViewPager2Helper {
  fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2, onPageSelected: (Int) -> Unit = {}) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
      }

      override fun onPageSelected(position: Int) {
        magicIndicator.onPageSelected(position)
        onPageSelected(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
        magicIndicator.onPageScrollStateChanged(state)
      }
    })
    // Puts the indicator on the pager's current page at once; the lambda is not called for this
    // initial page.
    magicIndicator.onPageSelected(viewPager.currentItem)
  }
}
