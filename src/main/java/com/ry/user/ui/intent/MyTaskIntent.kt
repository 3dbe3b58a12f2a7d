/*
 * Closed set of BusinessIntent results for my tasks: a task list with a hasMore flag, error text,
 * and data-free empty, refresh-finished and raise-price signals.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.TaskListRsp

/**
 *    Desc : 我的任务
 */
sealed class MyTaskIntent : BusinessIntent {

    data class GetTaskList(val hasMore: Boolean, val memberList: List<TaskListRsp>) : MyTaskIntent()

    data class ShowError(val msg: String) : MyTaskIntent()

    object ShowEmpty : MyTaskIntent()

    object FinishRefresh : MyTaskIntent()

    object RaisePriceSuccess : MyTaskIntent()
}
