/*
 * Loads a transaction history page by page, using a cursor instead of a page number. The caller
 * sets `cursor` and calls `loadTransactionDetail` with a type that selects the endpoint and body.
 * The handler emits `FinishRefresh` on every completion and `ShowError` on failure, and on success
 * it emits either `ShowEmpty` or `AddDetailList`.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.toRequestBody
import com.ry.user.api.TransactionDetailPost
import com.ry.user.api.TransactionTwoDayDetailPost
import com.ry.user.api.userService
import com.ry.user.data.TransactionDetailRsp
import com.ry.user.ui.intent.TransactionDetailIntent

import kotlinx.coroutines.flow.Flow

class TransactionDetailViewModel : MviViewModel<TransactionDetailIntent>() {
    /**
     * Not updated in this class, so the caller must set it from the last loaded item to page
     * forward and reset it to 0 for a fresh load; 0 is also what marks the first page.
     */
    var cursor = 0L
    private val size = 15

    /**
     * Types 0 and 1 send the same body to different endpoints; any type outside 0 to 2 is handled
     * like 0.
     */
    fun loadTransactionDetail(type: Int) {
        coroutine(
            when (type) {
                0 -> userService.getGoldDetail(
                    toRequestBody(
                        TransactionDetailPost(cursor = cursor, pageSize = size)
                    )
                )
                1 -> userService.getIntegralDetail(
                    toRequestBody(
                        TransactionDetailPost(cursor = cursor, pageSize = size)
                    )
                )
                // Type 2 uses the same endpoint as 1 but sends a body with `accountId` set to the
                // type itself, which is 2.
                2 -> userService.getIntegralDetail(
                    toRequestBody(
                        TransactionTwoDayDetailPost(cursor = cursor, pageSize = size, accountId = type)
                    )
                )
                else -> userService.getGoldDetail(
                    toRequestBody(
                        TransactionDetailPost(cursor = cursor, pageSize = size)
                    )
                )
            }
        )
    }

    private fun coroutine(
        flow: Flow<BaseResponse<List<TransactionDetailRsp>>>
    ) {
        flow.httpCoroutine(showToast = false, onComplete = { success, message ->
            _intent.emitCoroutine(TransactionDetailIntent.FinishRefresh)
            if (!success) _intent.emitCoroutine(TransactionDetailIntent.ShowError(message))
        }, onSuccess = {
            if (it.data.isEmpty() && cursor == 0L) {
                _intent.emitCoroutine(TransactionDetailIntent.ShowEmpty)
            } else {
                _intent.emitCoroutine(TransactionDetailIntent.AddDetailList(it.data.isNotEmpty(), it.data))
            }
        })
    }

}
