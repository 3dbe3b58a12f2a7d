/*
 * Call-time assist offer: package and title images, a countdown and whether a recharge is needed,
 * all taken from the decoded payload.
 */
package com.ry.message.tuikit.business.bean

class CallLoveAssistMessageBean : BusinessMessageBean<CallLoveAssistMessageBean.CallLoveAssist>(CallLoveAssistMessageBean.CallLoveAssist::class.java) {
    val message: CallLoveAssist get() = payload

    class CallLoveAssist(
        val packagePic: String = "",
        val titlePic: String = "",
        val countdown: Int = 0,
        val isNeedRecharge: Boolean = false
    ) : java.io.Serializable
}
