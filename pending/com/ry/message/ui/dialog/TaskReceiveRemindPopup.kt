package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.TaskReceiveRemindMessageBean.TaskReceiveRemindMessage

class TaskReceiveRemindPopup(context: Context, data: TaskReceiveRemindMessage) :
    GlobalRemindPopup(context, data.title, data.content)
