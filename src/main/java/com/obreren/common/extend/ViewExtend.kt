/*
 * View and list helpers: visibility shortcuts, a status-bar height lookup, a smooth scroll with an
 * offset and a lifecycle-bound Flow collector. They share no state.
 */
package com.obreren.common.extend

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** 显示（false 时 GONE） */
fun View.show(isShow: Boolean = true) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** GONE */
fun View.remove() {
    visibility = View.GONE
}

/** INVISIBLE */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.isShow(): Boolean = visibility == View.VISIBLE

/** 设置标题文字大小（sp） */
fun TextView.testSize(sp: Int) {
    textSize = sp.toFloat()
}

fun Context.getStatusBarHeight(): Int {
    // Looks up the framework dimen by name. An id of 0 means it is absent, and the function then
    // returns 0 instead of throwing.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** 平滑滚动到 position，并让它停在距顶部 offset 像素处 */
fun RecyclerView.smoothScrollToPosition(position: Int, offset: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
        override fun getHorizontalSnapPreference() = SNAP_TO_START
        // Adds offset to the distance that would snap the item's start to the list's start.
        // Example: viewStart 400, boxStart 0, offset 100 gives dt -300, so the item stops with its
        // top 100px below the list's top.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
            super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offset
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/** 在 lifecycle 至少 STARTED 时收集，STOPPED 时暂停，DESTROYED 时结束 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<T>
) = lifecycle.coroutineScope.launch {
    // repeatOnLifecycle restarts the collection each time the lifecycle re-enters state, so a cold
    // Flow is collected again from its start. The launched job ends when the lifecycle is
    // destroyed.
    lifecycle.repeatOnLifecycle(state) { collect(collector) }
}
