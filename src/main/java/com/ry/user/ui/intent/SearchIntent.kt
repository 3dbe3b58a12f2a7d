/*
 * Sealed set of search outcomes implementing BusinessIntent, so a when over them must cover every
 * case.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.SearchUserRsp

sealed class SearchIntent : BusinessIntent {

    data class SearchUser(val hasMore: Boolean, val userList: List<SearchUserRsp>) : SearchIntent()
    object ShowEmpty : SearchIntent()
    data class ShowError(val msg: String) : SearchIntent()
    object FinishRefresh : SearchIntent()
}
