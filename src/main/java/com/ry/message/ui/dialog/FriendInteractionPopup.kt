/*
 * Shows a heartbeat-match task message's title and content in a popup. The confirm button hands
 * the popup itself to the caller's onInteract, so the request and the choice of when to close
 * belong to that callback. The close icon only dismisses.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R
import com.ry.message.tuikit.business.bean.HeartbeatMatchTaskMessageBean.HeartbeatMatchTaskMessage
import razerdp.basepopup.BasePopupWindow

/** 心动速配任务引导: the task's title and text, and one button to greet the user's friends. */
class FriendInteractionPopup(
    context: Context,
    taskMessage: HeartbeatMatchTaskMessage,
    onInteract: (BasePopupWindow) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_friend_interaction)
        findViewById<AppCompatTextView>(R.id.tvTitle).text = taskMessage.title
        findViewById<AppCompatTextView>(R.id.tvContent).text = taskMessage.content
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Passing this lets the callback dismiss the popup only once its own work has finished.
        findViewById<AppCompatButton>(R.id.btnConfirm).setOnShakeProofClickListener { onInteract(this) }
    }
}
