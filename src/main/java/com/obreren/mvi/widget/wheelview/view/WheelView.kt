package com.obreren.mvi.widget.wheelview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obreren.mvi.widget.wheelview.adapter.WheelAdapter

/**
 * A scrolling wheel of the adapter's items (each shown by its toString() plus an optional [label]), built on
 * the platform NumberPicker, which shows the selected item between its neighbours.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    /**
     * Rebuilds the rows and keeps the position where it still fits.
     */
    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            refresh()
        }
    var isCyclic = true
        set(value) {
            field = value
            wrapSelectorWheel = value
        }
    var currentItem: Int
        get() = value
        set(item) {
            // Out-of-range positions clamp to the first or last item.
            value = item.coerceIn(minValue, maxValue)
        }
    var label = ""
    private var onItemSelected: (Int) -> Unit = {}

    init {
        // Stops the inner text field taking focus, so items cannot be typed in.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        // Fires only for user changes, with the new position.
        setOnValueChangedListener { _, _, newVal -> onItemSelected(newVal) }
    }

    /** NumberPicker always shows three rows, so the count is taken as given. */
    fun setItemsVisibleCount(count: Int) {}

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    private fun refresh() {
        val a = adapter
        val count = a?.getItemsCount() ?: 0
        val current = value
        // Cleared before the range changes, since the old array may be shorter than the new range.
        displayedValues = null
        minValue = 0
        // An empty adapter still leaves one blank row at position 0.
        maxValue = maxOf(0, count - 1)
        displayedValues = if (count == 0) arrayOf("") else Array(count) { "${a!!.getItem(it)}$label" }
        value = current.coerceIn(0, maxValue)
        wrapSelectorWheel = isCyclic
    }
}
