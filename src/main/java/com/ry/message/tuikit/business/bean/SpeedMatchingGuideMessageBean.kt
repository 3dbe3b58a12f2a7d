/*
 * Wraps a speed-matching guide message; message returns the payload, whose content text defaults
 * to an empty string.
 */
package com.ry.message.tuikit.business.bean

class SpeedMatchingGuideMessageBean : BusinessMessageBean<SpeedMatchingGuideMessageBean.SpeedMatchingGuideMessage>(SpeedMatchingGuideMessageBean.SpeedMatchingGuideMessage::class.java) {
    val message: SpeedMatchingGuideMessage get() = payload

    class SpeedMatchingGuideMessage(val content: String = "") : java.io.Serializable
}
