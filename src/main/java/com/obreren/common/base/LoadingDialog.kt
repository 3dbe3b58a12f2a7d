/*
 * Non-cancelable loading dialog on a transparent window. It shows dialog_loading, or a bare
 * ProgressBar if inflating that layout fails. show puts the message into the first TextView found
 * depth-first.
 */
package com.obreren.common.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.obreren.common.R

/**
 * 加载框，布局为 dialog_loading，其中第一个 TextView 显示提示文字
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val content: View = runCatching { layoutInflater.inflate(R.layout.dialog_loading, null) }
        .getOrElse { ProgressBar(context) }

    init {
        setContentView(content)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(msg: String?) {
        // A null or empty msg keeps the text already shown. With the ProgressBar fallback there is
        // no TextView, so the message is dropped.
        findText(content)?.let { if (!msg.isNullOrEmpty()) it.text = msg }
        // Calls made while the dialog is showing only update the text.
        if (!isShowing) show()
    }

    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }
}
