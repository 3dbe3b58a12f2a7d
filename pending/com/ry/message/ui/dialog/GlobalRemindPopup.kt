package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

/**
 * The plain global remind: a title, a text and one button that runs [onConfirm] and closes. The
 * server-pushed dialogs without a layout of their own are shown with it.
 */
open class GlobalRemindPopup(
    context: Context,
    title: String,
    content: String,
    buttonText: String? = null,
    onConfirm: (() -> Unit)? = null
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_slight_warning_remind)
        setPopupGravity(Gravity.CENTER)
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatTextView>(R.id.tvMessage).text = content.replace("\\n", "\n")
        findViewById<AppCompatButton>(R.id.btnClose).apply {
            buttonText?.let { text = it }
            setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
