/*
 * Remaining call time in seconds, pushed as a command and exposed as the whole payload.
 */
package com.ry.message.tuikit.business.bean

class CallSurplusDurationMessageBean : BusinessMessageBean<CallSurplusDurationMessageBean.CallSurplusDuration>(CallSurplusDurationMessageBean.CallSurplusDuration::class.java) {
    val message: CallSurplusDuration get() = payload

    class CallSurplusDuration(val callSecond: Long = 0L) : java.io.Serializable
}
