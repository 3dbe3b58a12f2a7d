/*
 * Wraps a quick-accost message whose payload lists recommended users. When built directly, infos
 * is an empty list rather than null.
 */
package com.ry.message.tuikit.business.bean

import com.ry.message.api.FateRecommendUser

class QuickAccostMessageBean : BusinessMessageBean<QuickAccostMessageBean.QuickAccostMessage>(QuickAccostMessageBean.QuickAccostMessage::class.java) {
    val message: QuickAccostMessage get() = payload

    class QuickAccostMessage(val infos: List<FateRecommendUser> = emptyList()) : java.io.Serializable
}
