package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.tuikit.business.bean.RedPacketMessageBean.RedPacketMessage
import com.ry.message.tuikit.utils.MessageRouteTools

class RedPacketPopup(context: Context, data: RedPacketMessage) :
    GlobalRemindPopup(context, data.title, "${data.gold}金币", null, { openLink(data.link) })

/** A red packet's link: empty opens nothing. */
internal fun openLink(link: String) {
    if (link.isNotEmpty()) MessageRouteTools.pushWebAct(link)
}
