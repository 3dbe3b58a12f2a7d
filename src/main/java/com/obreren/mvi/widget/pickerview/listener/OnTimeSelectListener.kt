package com.obreren.mvi.widget.pickerview.listener

import android.view.View
import java.util.Date

/**
 * Receives the picked moment as a Date and the submit button that was tapped.
 */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
