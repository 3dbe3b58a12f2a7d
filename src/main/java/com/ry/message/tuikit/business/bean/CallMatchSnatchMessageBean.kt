package com.ry.message.tuikit.business.bean

/**
 * Fields absent from the JSON stay "" through the all-default constructor.
 */
class CallMatchSnatchMessageBean : BusinessMessageBean<CallMatchSnatchMessageBean.CallMatchSnatchMessage>(CallMatchSnatchMessageBean.CallMatchSnatchMessage::class.java) {
    val callMatchSnatchMessage: CallMatchSnatchMessage get() = payload

    /** A call waiting to be grabbed: who calls and what it pays. */
    class CallMatchSnatchMessage(
        val nickname: String = "",
        val avatar: String = "",
        val chargeDesc: String = ""
    ) : java.io.Serializable
}
