/*
 * Command to close a call stream, naming the room and call type; both getters read the payload set
 * when the message is processed.
 */
package com.ry.message.tuikit.business.bean

class CallCloseStreamMessageBean : BusinessMessageBean<CallCloseStreamMessageBean.CallCloseStream>(CallCloseStreamMessageBean.CallCloseStream::class.java) {
    val roomId: String get() = payload.roomId
    val callType: Int get() = payload.callType

    class CallCloseStream(val roomId: String = "", val callType: Int = 0) : java.io.Serializable
}
