/*
 * A mutable holder filled by the builders and read by the picker views; every field has a default
 * that applies when no setter is called.
 */
package com.obreren.mvi.widget.pickerview.builder

import android.view.ViewGroup
import com.obreren.mvi.widget.pickerview.listener.OnOptionsSelectListener
import com.obreren.mvi.widget.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/** What the builders collect for a picker. */
class PickerOptions {
    var optionsSelectListener: OnOptionsSelectListener? = null
    var timeSelectListener: OnTimeSelectListener? = null
    var submitText: String? = null
    var cancelText: String? = null
    /**
     * Colours are ARGB ints; these hex literals exceed Int.MAX_VALUE, hence toInt.
     */
    var submitColor = 0xFF057DFF.toInt()
    var cancelColor = 0xFF057DFF.toInt()
    var subCalSize = 17
    var textColorCenter = 0xFF2A2A2A.toInt()
    var contentTextSize = 18
    var itemVisibleCount = 9
    var outSideCancelable = true
    var outSideColor = -1
    var decorView: ViewGroup? = null
    /**
     * One flag per wheel in year-to-second order; the default shows year, month and day.
     */
    var type = booleanArrayOf(true, true, true, false, false, false)
    var labels = arrayOf("", "", "", "", "", "")
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
}
