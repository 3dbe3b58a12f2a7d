package com.obreren.mvi.widget.pickerview.listener

import android.view.View

/**
 * Receives the chosen index of each wheel and the submit button that was tapped.
 */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
