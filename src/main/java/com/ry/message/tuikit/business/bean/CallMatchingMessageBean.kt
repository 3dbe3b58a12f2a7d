/*
 * Call-matching command with a call type and user id; the JSON's businessID field is also kept in
 * the payload.
 */
package com.ry.message.tuikit.business.bean

class CallMatchingMessageBean : BusinessMessageBean<CallMatchingMessageBean.CallMatchingMessage>(CallMatchingMessageBean.CallMatchingMessage::class.java) {
    val callMatchingMessage: CallMatchingMessage get() = payload

    class CallMatchingMessage(val businessID: String = "", val callType: Int = 0, val userId: Long = 0L) : java.io.Serializable
}
