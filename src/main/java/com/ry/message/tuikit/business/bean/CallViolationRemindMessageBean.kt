/*
 * Violation warning for a call: title, description, black-screen duration and the violating user's
 * id; this payload is what ViolationListener receives with each warning.
 */
package com.ry.message.tuikit.business.bean

class CallViolationRemindMessageBean : BusinessMessageBean<CallViolationRemindMessageBean.CallViolationRemindMessage>(CallViolationRemindMessageBean.CallViolationRemindMessage::class.java) {
    val warningRemindMessage: CallViolationRemindMessage get() = payload

    class CallViolationRemindMessage(
        val title: String = "",
        val desc: String = "",
        val blackScreenDuration: Int = 0,
        val violationUserId: String = ""
    ) : java.io.Serializable
}
