/*
 * Fills a PickerOptions for a date-time picker, with the time listener set at construction. Each
 * setter returns the builder, and build passes the options to a new TimePickerView.
 */
package com.obreren.mvi.widget.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.obreren.mvi.widget.pickerview.listener.OnTimeSelectListener
import com.obreren.mvi.widget.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, listener: OnTimeSelectListener) {
    private val options = PickerOptions().apply { timeSelectListener = listener }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }
    fun setOutSideColor(color: Int) = apply { options.outSideColor = color }
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }
    fun setSubCalSize(size: Int) = apply { options.subCalSize = size }
    fun setItemVisibleCount(count: Int) = apply { options.itemVisibleCount = count }
    fun setDecorView(decorView: ViewGroup) = apply { options.decorView = decorView }
    /**
     * The Calendar is kept by reference; TimePickerView clones it, so picking does not change the
     * caller's object.
     */
    fun setDate(date: Calendar) = apply { options.date = date }
    /** Which of year, month, day, hour, minute, second get a wheel. */
    fun setType(type: BooleanArray) = apply { options.type = type }
    /**
     * Each label is appended to every item of its wheel, so a minutes label "m" shows 5 as "5m".
     */
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { options.labels = arrayOf(year, month, day, hours, mins, seconds) }

    /**
     * Without a range, TimePickerView spans 100 years either side of the current time.
     */
    fun setRangDate(startDate: Calendar, endDate: Calendar) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun build() = TimePickerView(context, options)
}
