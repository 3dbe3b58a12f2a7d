/*
 * Reads and sets a RecyclerView's scroll position for both LinearLayoutManager (and its
 * subclasses) and StaggeredGridLayoutManager. The two finders return 0 when the layout manager is
 * missing or of another type, and scrollToPosition then does nothing. The offset search compares
 * the vertical edges of laid-out child views.
 */
@file:JvmName("RecyclerViewExtensions")

package io.gardevo.github.tablayoutmediator2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 获取列表可见条目索引（LayoutManager兼容）
 * @param offset 不为 0 时返回覆盖该偏移位置的首个可见条目，找不到则返回首个可见条目
 */
fun RecyclerView.findFirstVisibleItemPosition(offset: Int = 0): Int {
    // 0 is what is returned when no branch below applies.
    var position = 0
    val layoutManager = this.layoutManager
    when {
        layoutManager is LinearLayoutManager -> {
            if (offset == 0) {
                position = layoutManager.findFirstVisibleItemPosition()
            } else {
                val p = layoutManager.findFirstVisibleItemPosition()
                position = p
                val count = layoutManager.getItemCount()
                // findViewByPosition returns null for items that are not laid out, so only
                // on-screen children can match even though the loop runs to getItemCount.
                for (i in p until count) {
                    val target: View? = layoutManager.findViewByPosition(i)
                    // With offset 120, a child with top 80 and bottom 200 matches. Both bounds are
                    // inclusive, so where one item ends at 120 and the next starts there, the
                    // earlier one wins.
                    if (target != null && target.top <= offset && target.bottom >= offset) {
                        position = i
                        break
                    }
                }
            }
        }
        layoutManager is StaggeredGridLayoutManager -> {
            if (offset == 0) {
                // Passing null lets the manager allocate one index per span. Only the first span's
                // entry is used, which may not be the smallest visible position.
                val indices: IntArray = layoutManager.findFirstVisibleItemPositions(null)
                position = indices.firstOrNull() ?: position
            } else {
                val p = layoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: position
                position = p
                val count = layoutManager.getItemCount()
                for (i in p until count) {
                    val target: View? = layoutManager.findViewByPosition(i)
                    if (target != null && target.top <= offset && target.bottom >= offset) {
                        position = i
                        break
                    }
                }
            }
        }
    }
    return position
}

/**
 * 获取列表最后可见条目索引（LayoutManager兼容）
 */
fun RecyclerView.findLastVisibleItemPosition(): Int {
    var position = 0
    val layoutManager = this.layoutManager
    when {
        layoutManager is LinearLayoutManager -> position =
            layoutManager.findLastVisibleItemPosition()
        // Only the first span's last visible index is used, which may not be the largest across
        // spans.
        layoutManager is StaggeredGridLayoutManager -> position =
            (layoutManager.findLastVisibleItemPositions(null).firstOrNull()
                ?: position)
    }
    return position
}

/**
 * 定位列表滑动
 * @param position 滑动位置
 * @param offset 间隙偏移量
 */
fun RecyclerView.scrollToPosition(position: Int?, offset: Int = 0) {
    // A negative position, such as a failed lookup returning -1, causes no scroll.
    if (position == null || position < 0) return
    // This runs first so an ongoing fling does not keep moving the list after the jump.
    stopScroll() // 先停止滑动
    // offset is the pixel gap kept between the item's start edge and the list's start edge.
    when (val layoutManager = layoutManager) {
        is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
        is StaggeredGridLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
    }
}
