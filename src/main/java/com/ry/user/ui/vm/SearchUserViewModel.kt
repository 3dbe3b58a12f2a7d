/*
 * Searches users by keyword one page at a time. The caller sets `searchKeyword` and `page`, then
 * calls `searchUserByKeyword`, and the handler emits `FinishRefresh` on every completion,
 * `ShowError` on failure, and `ShowEmpty` only when page 1 comes back empty.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.toRequestBody
import com.ry.user.api.SearchUserPost
import com.ry.user.api.userService
import com.ry.user.data.SearchUserRsp
import com.ry.user.ui.intent.SearchIntent

import kotlinx.coroutines.flow.Flow

class SearchUserViewModel : MviViewModel<SearchIntent>() {

    var searchKeyword = ""
    /**
     * Never advanced in this class; the caller resets it to 1 for a new keyword and increments it
     * for "load more".
     */
    var page = 1
    private val size = 15

    fun searchUserByKeyword() {
        coroutine(
            userService.searchUser(
                toRequestBody(
                    SearchUserPost(
                        keyword = searchKeyword,
                        pageIndex = page,
                        pageSize = size
                    )
                )
            )
        )
    }

    private fun coroutine(
        flow: Flow<BaseResponse<List<SearchUserRsp>>>
    ) {
        flow.httpCoroutine(showToast = false, onComplete = { success, message ->
            _intent.emitCoroutine(SearchIntent.FinishRefresh)
            if (!success) _intent.emitCoroutine(SearchIntent.ShowError(message))
        }, onSuccess = {
            if (page == 1 && it.data.isEmpty()) {
                _intent.emitCoroutine(SearchIntent.ShowEmpty)
            } else {
                // On a later page, an empty result gives `SearchUser(false, [])`, which signals
                // that there are no more results.
                _intent.emitCoroutine(SearchIntent.SearchUser(it.data.isNotEmpty(), it.data))
            }
        })
    }
}
