/*
 * A second red-packet message type with the same title, gold and link payload shape as
 * RedPacketMessageBean, kept as its own class.
 */
package com.ry.message.tuikit.business.bean

class V2RedPacketMessageBean : BusinessMessageBean<V2RedPacketMessageBean.V2RedPacketMessage>(V2RedPacketMessageBean.V2RedPacketMessage::class.java) {
    val redPacketMessage: V2RedPacketMessage get() = payload

    class V2RedPacketMessage(val title: String = "", val gold: Int = 0, val link: String = "") : java.io.Serializable
}
