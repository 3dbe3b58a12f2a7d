package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.RechargeSuccessMessageBean.RechargeSuccessMessage

class RechargeSuccessPopup(context: Context, data: RechargeSuccessMessage) :
    GlobalRemindPopup(context, data.title, data.content)
