/*
 * Heartbeat-match task command with a title and content, exposed as the whole payload once the
 * message is processed.
 */
package com.ry.message.tuikit.business.bean

class HeartbeatMatchTaskMessageBean : BusinessMessageBean<HeartbeatMatchTaskMessageBean.HeartbeatMatchTaskMessage>(HeartbeatMatchTaskMessageBean.HeartbeatMatchTaskMessage::class.java) {
    val taskMessage: HeartbeatMatchTaskMessage get() = payload

    class HeartbeatMatchTaskMessage(val title: String = "", val content: String = "") : java.io.Serializable
}
