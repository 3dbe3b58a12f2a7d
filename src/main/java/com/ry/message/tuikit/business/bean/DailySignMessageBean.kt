/*
 * Daily sign-in command: the number of days signed plus one entry per board day with its gold
 * reward and whether it is signed.
 */
package com.ry.message.tuikit.business.bean

class DailySignMessageBean : BusinessMessageBean<DailySignMessageBean.DailySignMessage>(DailySignMessageBean.DailySignMessage::class.java) {
    val dailySignMessage: DailySignMessage get() = payload

    class DailySignMessage(val signInDays: Int = 0, val infos: List<DailySignInfo> = emptyList()) : java.io.Serializable

    /** One day of the sign-in board. */
    class DailySignInfo(val day: Int = 0, val gold: Int = 0, val signed: Boolean = false) : java.io.Serializable
}
