/*
 * Loads one page of visitors of a given type and turns the outcome into empty, list,
 * refresh-finished and error intents for a paged view.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.user.api.FriendsListPost
import com.ry.user.api.userService
import com.ry.user.ui.intent.VisitorListIntent

class VisitorListViewModel : MviViewModel<VisitorListIntent>() {
    companion object {
        const val size = 15
    }

    /**
     * This is the 1-based page sent with each request. It is never changed here, so the caller
     * must advance or reset it between loads.
     */
    var page = 1

    fun loadVisitorList(type: Int) {
        userService.getVisitorList(FriendsListPost(page, size, type).toRequestBody())
            .httpCoroutine2(
                success = {
                    if (page == 1 && it.data.isEmpty()) {
                        _intent.emitCoroutine(VisitorListIntent.ShowEmpty)
                    } else {
                        _intent.emitCoroutine(VisitorListIntent.AddVisitorList(!it.data.isEmpty(), it.data))
                    }
                },
                finalComplete = { s, msg ->
                    _intent.emitCoroutine(VisitorListIntent.FinishRefresh)
                    if (!s) {
                        _intent.emitCoroutine(VisitorListIntent.ShowError(msg))
                    }

                }
            )

    }
}
