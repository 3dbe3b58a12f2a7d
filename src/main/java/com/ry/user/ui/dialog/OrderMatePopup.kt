/*
 * Confirmation popup for choosing a specific mate. Cancel only closes it.
 */
package com.ry.user.ui.dialog

import android.content.Context
import android.view.View
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import razerdp.basepopup.BasePopupWindow

/** 指定搭子确认 */
class OrderMatePopup(context: Context, onConfirm: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_order_mate_confirm)
        findViewById<View>(R.id.tvQuit).setOnShakeProofClickListener { dismiss() }
        // Confirm runs onConfirm while the popup is still showing and closes it afterwards.
        findViewById<View>(R.id.tvConfirm).setOnShakeProofClickListener {
            onConfirm()
            dismiss()
        }
    }
}
