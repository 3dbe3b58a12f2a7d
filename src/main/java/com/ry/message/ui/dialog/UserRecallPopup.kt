/*
 * Shows the recall activity's content. The confirm button passes the popup to onView, which
 * decides where to go and whether to close. The close icon dismisses directly.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ry.message.R
import com.ry.message.api.UserRecallRsp
import razerdp.basepopup.BasePopupWindow

/** 用户召回: the recall activity's text and the way to it. */
class UserRecallPopup(context: Context, data: UserRecallRsp, onView: (BasePopupWindow) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_user_recall)
        findViewById<AppCompatTextView>(R.id.tvContent).text = data.content
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Unlike the close icon, this button does not dismiss, so a callback that never calls
        // dismiss leaves the popup open.
        findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener { onView(this) }
    }
}
