/*
 * Shows a centered rule-text popup that neither the back key nor an outside tap can close. Its
 * confirm button runs onConfirmClick and then dismisses the popup.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R

import razerdp.basepopup.BasePopupWindow

class MatchRulePopup(context: Context, content: String, onConfirmClick: () -> Unit) : BasePopupWindow(context) {
    private val tvContent: AppCompatTextView by lazy { findViewById(R.id.tv_content) }
    private val btnConfirm: AppCompatTextView by lazy { findViewById(R.id.tv_sure) }

    init {
        setContentView(R.layout.dialog_match_rule)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        // Turns literal backslash-n sequences into real line breaks, so "a\\nb" shows as two
        // lines.
        tvContent.text = content.replace("\\n", "\n")
        btnConfirm.setOnShakeProofClickListener {
            onConfirmClick.invoke()
            dismiss()
        }
    }
}
