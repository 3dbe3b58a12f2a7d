/*
 * Results the activity-task screen receives: the task list, the activity content, and a signal
 * that a gift was claimed.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.ActiveContentRsp
import com.ry.user.data.ActiveRsp

/**
 *    Desc : 活动任务
 */
sealed class ActiveIntent : BusinessIntent {

    data class ActiveData(val data: List<ActiveRsp>) : ActiveIntent()

    data class ActiveContentData(val content: ActiveContentRsp) : ActiveIntent()

    object GetGiftSuccess : ActiveIntent()
}
