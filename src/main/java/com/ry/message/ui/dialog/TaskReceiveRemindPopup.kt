/*
 * Shows a task-receive reminder's title and content. It takes no action callback, so the
 * acknowledge button only dismisses and nothing is requested from here.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ry.message.R
import com.ry.message.tuikit.business.bean.TaskReceiveRemindMessageBean.TaskReceiveRemindMessage
import razerdp.basepopup.BasePopupWindow

/** 每日首次接通后可领取任务: the message's title and text. */
class TaskReceiveRemindPopup(context: Context, data: TaskReceiveRemindMessage) : BasePopupWindow(context) {
    init {
        // The views are bound after setContentView because they live in that layout.
        setContentView(R.layout.dialog_task_receive_remind)
        findViewById<AppCompatTextView>(R.id.tvTitle).text = data.title
        findViewById<AppCompatTextView>(R.id.tvContent).text = data.content
        findViewById<AppCompatButton>(R.id.btnKnow).setOnClickListener { dismiss() }
    }
}
