/*
 * Wraps a recharge-success notice whose payload has a title and a content text, both empty strings
 * by default.
 */
package com.ry.message.tuikit.business.bean

class RechargeSuccessMessageBean : BusinessMessageBean<RechargeSuccessMessageBean.RechargeSuccessMessage>(RechargeSuccessMessageBean.RechargeSuccessMessage::class.java) {
    val rechargeSuccessMessage: RechargeSuccessMessage get() = payload

    class RechargeSuccessMessage(val title: String = "", val content: String = "") : java.io.Serializable
}
