/*
 * Closed set of online-user list outcomes: error text, empty, refresh finished, users to add or
 * accost success; the cases without a payload are singleton objects.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.message.api.OnlineUserRsp

sealed class OnlineRemindIntent : BusinessIntent {
    data class ShowError(val msg: String) : OnlineRemindIntent()

    object ShowEmpty : OnlineRemindIntent()

    object FinishRefresh : OnlineRemindIntent()

    data class AddUserList(val users: List<OnlineUserRsp>) : OnlineRemindIntent()

    object AccostSuccess : OnlineRemindIntent()
}
