package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.DailySignMessageBean.DailySignInfo

class SignBoardPopup(context: Context, signInDays: Int, infos: List<DailySignInfo>, action: () -> Unit) :
    GlobalRemindPopup(context, "每日签到", "已连续签到${signInDays}天", "签到", action)
