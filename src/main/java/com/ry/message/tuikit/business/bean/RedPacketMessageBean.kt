/*
 * Wraps a red-packet message whose payload holds a title, a gold amount and a link.
 */
package com.ry.message.tuikit.business.bean

class RedPacketMessageBean : BusinessMessageBean<RedPacketMessageBean.RedPacketMessage>(RedPacketMessageBean.RedPacketMessage::class.java) {
    val redPacketMessage: RedPacketMessage get() = payload

    class RedPacketMessage(val title: String = "", val gold: Int = 0, val link: String = "") : java.io.Serializable
}
