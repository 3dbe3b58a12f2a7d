package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.V2RedPacketMessageBean.V2RedPacketMessage

class V2RedPacketPopup(context: Context, data: V2RedPacketMessage) :
    GlobalRemindPopup(context, data.title, "${data.gold}金币", null, { openLink(data.link) })
