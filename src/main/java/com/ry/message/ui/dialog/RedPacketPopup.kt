package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.extend.asString
import com.ry.message.R
import com.ry.message.tuikit.business.bean.RedPacketMessageBean.RedPacketMessage
import com.ry.message.tuikit.utils.MessageRouteTools
import razerdp.basepopup.BasePopupWindow

/** 首页红包: its title and gold; taking it opens the packet's link, if any, as the app opens links. */
class RedPacketPopup(context: Context, data: RedPacketMessage) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_redpacket)
        // This layout must hold the tvTitle, tvReward, ivClose and btnOpen ids that bindRedPacket
        // looks up.
        bindRedPacket(data.title, data.gold, data.link)
    }
}

/** The views both red packet layouts share. */
internal fun BasePopupWindow.bindRedPacket(title: String, gold: Int, link: String) {
    findViewById<AppCompatTextView>(R.id.tvTitle).text = title
    // The gold amount is followed by the localized coin word. For example, 100 shows as 100 plus
    // that word.
    findViewById<AppCompatTextView>(R.id.tvReward).text = "$gold${R.string.gold_coin.asString(context)}"
    findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    findViewById<AppCompatButton>(R.id.btnOpen).setOnClickListener {
        // An empty link opens nothing, and taking the packet then just closes the popup.
        if (link.isNotEmpty()) MessageRouteTools.pushWebAct(link)
        dismiss()
    }
}
