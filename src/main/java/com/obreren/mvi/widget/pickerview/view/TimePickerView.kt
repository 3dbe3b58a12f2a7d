package com.obreren.mvi.widget.pickerview.view

import android.content.Context
import android.view.View
import com.obreren.mvi.widget.pickerview.adapter.ArrayWheelAdapter
import com.obreren.mvi.widget.pickerview.builder.PickerOptions
import java.util.Calendar

/**
 * Picks a date and time: one wheel per field that the type turns on (year, month, day, hour, minute, second),
 * within the range given; the days follow the chosen month.
 */
class TimePickerView(context: Context, options: PickerOptions) : BasePickerView(context, options) {
    /**
     * This order matches the indexes of type and labels.
     */
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val start = options.startDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
    private val end = options.endDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
    /**
     * Cloned so the caller's Calendar is never changed.
     */
    private val picked = ((options.date ?: Calendar.getInstance()).clone() as Calendar)
    private val wheelsByField = fields.indices.associateWith { i ->
        newWheel().apply {
            label = options.labels[i]
            // Missing type entries hide the wheel.
            visibility = if (options.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
        }
    }

    init {
        wheelsByField.forEach { (i, wheel) ->
            wheel.setOnItemSelectedListener {
                // a month or year change keeps the day inside the new month (Jan 31 -> Feb 28, not Mar 3)
                val day = picked.get(Calendar.DAY_OF_MONTH)
                if (i < 2) picked.set(Calendar.DAY_OF_MONTH, 1)
                // Position to value: start year Y at position 5 gives Y + 5; other fields start at
                // their minimum, e.g. day 1.
                picked.set(fields[i], first(i) + it)
                if (i < 2) picked.set(Calendar.DAY_OF_MONTH, minOf(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)))
                refresh()
            }
        }
        refresh()
    }

    /**
     * The year wheel starts at the range's first year; the others at the field's smallest value in
     * the picked month.
     */
    private fun first(i: Int) = if (i == 0) start.get(Calendar.YEAR) else picked.getActualMinimum(fields[i])

    /** Keeps the date in range and the wheels' items and positions in step with it. */
    private fun refresh() {
        if (picked.before(start)) picked.timeInMillis = start.timeInMillis
        // Only the year wheel is bounded by the range; a month or day past either end is snapped
        // back here.
        if (picked.after(end)) picked.timeInMillis = end.timeInMillis
        wheelsByField.forEach { (i, wheel) ->
            val from = first(i)
            val to = if (i == 0) end.get(Calendar.YEAR) else picked.getActualMaximum(fields[i])
            // Calendar months run 0 to 11 and are shown as 1 to 12.
            wheel.adapter = ArrayWheelAdapter((from..to).map { if (i == 1) it + 1 else it })
            // Setting the value in code does not fire the selection listener, so refresh does not
            // re-enter itself.
            wheel.currentItem = picked.get(fields[i]) - from
        }
    }

    override fun onSubmit(v: View) {
        // Fields without a wheel keep the values of the starting date.
        options.timeSelectListener?.onTimeSelect(picked.time, v)
    }
}
