/*
 * Account balance command: gold and freeGold read the payload, so reading them before the message
 * is processed throws.
 */
package com.ry.message.tuikit.business.bean

class AccountChangeMessageBean : BusinessMessageBean<AccountChangeMessageBean.AccountChange>(AccountChangeMessageBean.AccountChange::class.java) {
    val gold: Long get() = payload.gold
    val freeGold: Long get() = payload.freeGold

    class AccountChange(val gold: Long = 0L, val freeGold: Long = 0L) : java.io.Serializable
}
