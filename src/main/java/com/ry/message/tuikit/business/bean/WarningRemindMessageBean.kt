/*
 * Wraps a warning reminder whose payload has a title and a desc text, both empty strings by
 * default.
 */
package com.ry.message.tuikit.business.bean

class WarningRemindMessageBean : BusinessMessageBean<WarningRemindMessageBean.WarningRemindMessage>(WarningRemindMessageBean.WarningRemindMessage::class.java) {
    val warningRemindMessage: WarningRemindMessage get() = payload

    class WarningRemindMessage(val title: String = "", val desc: String = "") : java.io.Serializable
}
