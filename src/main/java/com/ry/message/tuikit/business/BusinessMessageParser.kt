package com.ry.message.tuikit.business

import com.google.gson.JsonParser
import com.ry.message.tuikit.IMBusinessService
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * Turns a business command (a custom message whose JSON carries a `businessID`) into the bean
 * registered for that id in [IMBusinessService]; null for any other message or an unknown id.
 */
object BusinessMessageParser {

    fun parseMessage(msg: V2TIMMessage?): TUIMessageBean? {
        // Only custom messages that carry data are considered; anything else gives null.
        val data = msg?.customElem?.data ?: return null
        return try {
            // The data is read as UTF-8. A non-object JSON or a non-string businessID throws and
            // ends in the catch, which returns null.
            val businessId = JsonParser.parseString(String(data)).asJsonObject.get("businessID")?.asString
                ?: return null
            val beanClass = IMBusinessService.getInstance().getMessageBeanClass(businessId) ?: return null
            // The bean class needs a public no-arg constructor. The common attributes are set
            // before onProcessMessage decodes the payload.
            beanClass.newInstance().apply {
                setCommonAttribute(msg)
                onProcessMessage(msg)
            }
        } catch (e: Exception) {
            TUIChatLog.e("BusinessMessageParser", "parse business message failed: $e")
            null
        }
    }
}
