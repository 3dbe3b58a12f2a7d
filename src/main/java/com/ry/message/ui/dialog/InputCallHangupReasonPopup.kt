/*
 * Shows a popup where the user types a hangup reason for a call. The close icon dismisses it.
 * Confirm passes the popup itself and the typed text to onSubmit without dismissing, so the caller
 * decides when the popup closes.
 */
package com.ry.message.ui.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.google.android.material.textfield.TextInputEditText
import com.ry.message.R

import razerdp.basepopup.BasePopupWindow

class InputCallHangupReasonPopup(context: Context, onSubmit: (BasePopupWindow, String) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_input_call_hangup_reason)

        var editText: TextInputEditText = findViewById(R.id.editText)
        var btnConfirm: AppCompatButton = findViewById(R.id.btnConfirm)
        findViewById<AppCompatImageView>(R.id.ivClose).setOnShakeProofClickListener {
            dismiss()
        }
        // Hand the entered reason to the caller
        btnConfirm.setOnShakeProofClickListener {
            // A null editable becomes an empty string, so onSubmit always receives a non-null
            // reason.
            onSubmit(this, editText.text?.toString() ?: "")
        }

    }

}
