/*
 * Wraps a new-user recharge package message whose payload extends NewUserRechargeRsp and adds
 * whether the package was bought.
 */
package com.ry.message.tuikit.business.bean

import com.obreren.common.data.entity.NewUserRechargeRsp

class NewUserRechargeMessageBean : BusinessMessageBean<NewUserRechargeMessageBean.RechargeMessage>(NewUserRechargeMessageBean.RechargeMessage::class.java) {
    val rechargeMessage: RechargeMessage get() = payload

    /** The new-user package; [payed] tells that it was bought. */
    class RechargeMessage(val payed: Boolean = false) : NewUserRechargeRsp() {
        /**
         * Java-style getter that returns payed unchanged.
         */
        fun isPayed() = payed
    }
}
