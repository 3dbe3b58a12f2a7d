/*
 * Shows a sign-up popup that the outside tap and the back key cannot close, so the user must close
 * it with ivClose or btnConfirm. Either tap dismisses the popup. Only the confirm button then runs
 * onConfirmClick, which by default does nothing.
 */
package com.ry.dynamic.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import com.obreren.mvi.tools.RxClickTools
import com.ry.dynamic.R
import razerdp.basepopup.BasePopupWindow

class SignUpPopup(
    context: Context,
    onConfirmClick: () -> Unit = { }
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_sign_up)
        setOutSideDismiss(false)
        setBackPressEnable(false)


        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)

        with(RxClickTools) {
            ivClose.setOnShakeProofClickListener {
                dismiss()
            }
        }
        with(RxClickTools) {
            btnConfirm.setOnShakeProofClickListener {
                dismiss()
                // Dismissal runs before the callback, so the callback runs with the popup already
                // closing.
                onConfirmClick()
            }
        }
    }
}
