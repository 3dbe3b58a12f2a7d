/*
 * Generic tip command: a type code and content text, exposed as the whole payload.
 */
package com.ry.message.tuikit.business.bean

class CommonTipsMessageBean : BusinessMessageBean<CommonTipsMessageBean.CommonTips>(CommonTipsMessageBean.CommonTips::class.java) {
    val message: CommonTips get() = payload

    class CommonTips(val type: Int = 0, val content: String = "") : java.io.Serializable
}
