/*
 * Recharge reminder for a call: content text and a timestamp, both read from the payload once the
 * message has been processed.
 */
package com.ry.message.tuikit.business.bean

class CallRechargeRemindMessageBean : BusinessMessageBean<CallRechargeRemindMessageBean.CallRechargeRemind>(CallRechargeRemindMessageBean.CallRechargeRemind::class.java) {
    val content: String get() = payload.content
    val timestamp: Long get() = payload.timestamp

    class CallRechargeRemind(val content: String = "", val timestamp: Long = 0L) : java.io.Serializable
}
