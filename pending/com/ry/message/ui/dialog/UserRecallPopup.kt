package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.api.UserRecallRsp

class UserRecallPopup(context: Context, data: UserRecallRsp, action: () -> Unit) :
    GlobalRemindPopup(context, "", data.content, null, action)
