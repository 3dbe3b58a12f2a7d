/*
 * Closed set of heartbeat-match results: match info, the task list, and whether matching was
 * started or stopped.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.message.api.HeartbeatMatchInfo
import com.ry.message.api.HeartbeatMatchTask

/**
 * Only the task case takes a mutable list, so receivers can modify it, while the other cases hold
 * read-only values.
 */
sealed class HeartbeatMatchIntent : BusinessIntent {

    //展示心动匹配信息
    class ShowHeartbeatMatchInfo(val data: HeartbeatMatchInfo) : HeartbeatMatchIntent()

    //展示心动匹配任务
    class ShowHeartbeatMatchTask(val taskList: MutableList<HeartbeatMatchTask>) : HeartbeatMatchIntent()

    //开始匹配\停止匹配
    class HeartbeatMatchSuccess(val isStartMatch: Boolean) : HeartbeatMatchIntent()
}
