/*
 * getItem throws outside 0 until size; indexOf returns -1 for an absent item and the first index
 * when an item appears more than once.
 */
package com.obreren.mvi.widget.pickerview.adapter

import com.obreren.mvi.widget.wheelview.adapter.WheelAdapter

/** A WheelView adapter over a list. */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount() = items.size
    override fun getItem(index: Int): T = items[index]
    override fun indexOf(o: T) = items.indexOf(o)
}
