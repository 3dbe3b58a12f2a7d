/*
 * Requests one page of 15 matchmakers per call using page, which the fragment resets and advances.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.user.api.userService
import com.ry.user.ui.intent.MatchmakerIntent

/** 红娘列表，按页加载 */
class MatchmakerViewModel : MviViewModel<MatchmakerIntent>() {

    var page = 1

    fun loadMatchmakerList() {
        // FinishRefresh is emitted on every completion, and a failure also emits ShowError with
        // the message.
        userService.getMatchmakerList(hashMapOf("page" to page, "size" to 15).toRequestBody())
            .httpCoroutine(showLoading = false, showToast = false, onComplete = { ok, msg ->
                _intent.emitCoroutine(MatchmakerIntent.FinishRefresh)
                if (!ok) _intent.emitCoroutine(MatchmakerIntent.ShowError(msg))
            }) {
                // An empty first page gives ShowEmpty. Otherwise hasMore is whether this page had
                // items, so paging ends only after an empty page.
                if (page == 1 && it.data.isEmpty()) _intent.emitCoroutine(MatchmakerIntent.ShowEmpty)
                else _intent.emitCoroutine(MatchmakerIntent.AddMemberList(it.data.isNotEmpty(), it.data))
            }
    }
}
