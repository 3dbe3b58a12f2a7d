/*
 * Shows the authentication reminder popup: a non-empty text replaces the layout's default message,
 * and the confirm button closes the popup before running the caller's callback.
 */
package com.ry.user.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.ry.user.R
import razerdp.basepopup.BasePopupWindow

/**
 * 认证提醒：未完成认证时提示去认证，确认后关闭并回调
 */
class AuthRemindPopup(context: Context, text: String, onConfirm: () -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_auth_remind)
        // An empty string keeps the message the layout already defines.
        if (text.isNotEmpty()) findViewById<AppCompatTextView>(R.id.tvMessage).text = text
        findViewById<android.view.View>(R.id.btnConfirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
