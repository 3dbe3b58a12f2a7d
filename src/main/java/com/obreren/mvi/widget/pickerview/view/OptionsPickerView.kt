/*
 * Shows two wheels: the first lists the top-level items, and each time it moves, the second is
 * refilled with the sub-list at the same index. With no second list, the second wheel is hidden
 * and its items are left as they were.
 */
package com.obreren.mvi.widget.pickerview.view

import android.content.Context
import android.view.View
import com.obreren.mvi.widget.pickerview.adapter.ArrayWheelAdapter
import com.obreren.mvi.widget.pickerview.builder.PickerOptions

/** Picks an item and, when a second list is given, one of that item's sub-items. */
class OptionsPickerView<T>(context: Context, options: PickerOptions) : BasePickerView(context, options) {
    private val wheel1 = newWheel()
    private var wheel2 = newWheel().apply { visibility = View.GONE }
    private var options2: List<List<T>>? = null

    init {
        wheel1.setOnItemSelectedListener { showOptions2(it) }
    }

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>? = null) {
        options2 = options2Items
        wheel1.adapter = ArrayWheelAdapter(options1Items)
        wheel2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        showOptions2(wheel1.currentItem)
    }

    private fun showOptions2(index: Int) {
        // An index past the end of the sub-lists gives an empty second wheel rather than an
        // exception.
        options2?.let { wheel2.adapter = ArrayWheelAdapter(it.getOrElse(index) { emptyList() }) }
    }

    override fun onSubmit(v: View) {
        options.optionsSelectListener?.onOptionsSelect(wheel1.currentItem, wheel2.currentItem, 0, v)
    }
}
