/*
 * Broadcast prompt command carrying a single text, exposed as the whole decoded payload.
 */
package com.ry.message.tuikit.business.bean

class BroadcastPromptMessageBean : BusinessMessageBean<BroadcastPromptMessageBean.BroadcastPromptMessage>(BroadcastPromptMessageBean.BroadcastPromptMessage::class.java) {
    val broadcastPromptMessage: BroadcastPromptMessage get() = payload

    class BroadcastPromptMessage(val text: String = "") : java.io.Serializable
}
