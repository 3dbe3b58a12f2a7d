package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.HeartbeatMatchTaskMessageBean.HeartbeatMatchTaskMessage

class FriendInteractionPopup(context: Context, task: HeartbeatMatchTaskMessage, action: () -> Unit) :
    GlobalRemindPopup(context, task.title, task.content, "去完成", action)
