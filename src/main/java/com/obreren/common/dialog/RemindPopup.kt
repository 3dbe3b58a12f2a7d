package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obreren.common.R
import razerdp.basepopup.BasePopupWindow

/**
 * Centred reminder: a title, a description ([desc] or [msg]) and one button that dismisses it and runs
 * [onConfirm]; the close icon only dismisses.
 */
class RemindPopup(
    context: Context,
    title: String,
    desc: String? = null,
    msg: String? = null,
    confirmText: String? = null,
    onConfirm: () -> Unit = {}
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_remind)
        setPopupGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.tvTitle).text = title
        // desc wins over msg. With both null, the content text is cleared.
        findViewById<TextView>(R.id.tvContent).text = desc ?: msg
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        // Without confirmText, the button keeps the text from its layout.
        confirmText?.let { btnConfirm.text = it }
        btnConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        // If the layout lacks ivClose, no close handler is set.
        findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
    }
}
