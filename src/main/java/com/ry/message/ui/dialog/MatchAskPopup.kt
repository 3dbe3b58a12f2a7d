/*
 * Shows a centered two-choice popup that neither the back key nor an outside tap can close, so it
 * ends only through one of its two buttons. Each button runs its own callback and then dismisses
 * the popup.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R

import razerdp.basepopup.BasePopupWindow

class MatchAskPopup(context: Context, onConfirmClick1: () -> Unit, onConfirmClick2: () -> Unit) : BasePopupWindow(context) {

    private val tvContent: AppCompatTextView by lazy { findViewById(R.id.tv_content) }
    private val btn1: AppCompatTextView by lazy { findViewById(R.id.tv_btn1) }
    private val btn2: AppCompatTextView by lazy { findViewById(R.id.tv_btn2) }

    init {
        setContentView(R.layout.dialog_match_ask)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        btn1.setOnShakeProofClickListener {
            // The callback runs before dismiss(), while the popup is still showing.
            onConfirmClick1.invoke()
            dismiss()
        }
        btn2.setOnShakeProofClickListener {
            onConfirmClick2.invoke()
            dismiss()
        }
    }
}
