/*
 * Inflates the newer red-packet layout and fills it through bindRedPacket with the message's
 * title, gold and link.
 */
package com.ry.message.ui.dialog

import android.content.Context
import com.ry.message.R
import com.ry.message.tuikit.business.bean.V2RedPacketMessageBean.V2RedPacketMessage
import razerdp.basepopup.BasePopupWindow

/** 新版首页红包: shown and taken as the first one. */
class V2RedPacketPopup(context: Context, data: V2RedPacketMessage) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_v2_redpacket)
        bindRedPacket(data.title, data.gold, data.link)
    }
}
