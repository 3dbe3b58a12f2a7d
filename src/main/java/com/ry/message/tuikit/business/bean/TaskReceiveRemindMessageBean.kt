/*
 * Wraps a task-receive reminder whose payload carries a title and a content text, both empty
 * strings unless set.
 */
package com.ry.message.tuikit.business.bean

class TaskReceiveRemindMessageBean : BusinessMessageBean<TaskReceiveRemindMessageBean.TaskReceiveRemindMessage>(TaskReceiveRemindMessageBean.TaskReceiveRemindMessage::class.java) {
    val taskReceiveRemindMessage: TaskReceiveRemindMessage get() = payload

    class TaskReceiveRemindMessage(val title: String = "", val content: String = "") : java.io.Serializable
}
