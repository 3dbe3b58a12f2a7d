package com.obreren.mvi.widget.wheelview.adapter

/** Items shown by a WheelView. */
interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
    fun indexOf(o: T): Int
}
