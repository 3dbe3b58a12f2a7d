/*
 * Loads a paged list of mates for a given id and assigns a user, reporting outcomes to the view as
 * OrderMateIntent values on _intent. The caller sets page and type before calling
 * getOrderMateList. coroutine turns the response into empty, list, refresh-finished or error
 * intents.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.toRequestBody
import com.ry.user.api.AssignPost
import com.ry.user.api.OrderMateListPost
import com.ry.user.api.userService
import com.ry.user.data.OrderMateListRsp
import com.ry.user.ui.intent.OrderMateIntent
import com.ry.user.ui.intent.OrderMateIntent.AssignSuccess
import com.ry.user.ui.intent.OrderMateIntent.FinishRefresh
import com.ry.user.ui.intent.OrderMateIntent.GetOrderMateList
import com.ry.user.ui.intent.OrderMateIntent.ShowEmpty
import com.ry.user.ui.intent.OrderMateIntent.ShowError

import kotlinx.coroutines.flow.Flow

class OrderMateViewModel : MviViewModel<OrderMateIntent>() {

    companion object{
        const val size = 15
    }

    var page: Int = 1

    /**
     * Endpoint selector read by getOrderMateList: 2 means getAssignDetailList, and 1 means
     * getAssignList.
     */
    var type: Int = 1

    fun getOrderMateList(id: Long) {
        // Falls back to the assign list for any other type
        var flow: Flow<BaseResponse<List<OrderMateListRsp>>> = userService.getAssignList(OrderMateListPost(page, size, id).toRequestBody())

        when(type){
            1->{
                flow = userService.getAssignList(OrderMateListPost(page, size, id).toRequestBody())
            }
            2->{
                flow = userService.getAssignDetailList(OrderMateListPost(page, size, id).toRequestBody())
            }
        }
        coroutine(flow)
    }

    private fun coroutine(flow: Flow<BaseResponse<List<OrderMateListRsp>>>) {
        // Each completion emits FinishRefresh, then ShowError(e) on failure, so the refresh
        // indicator stops even when the request fails.
        flow.httpCoroutine(isShowLoading = false, onComplete = { isSuccess, e ->
            emitCoroutine(_intent, FinishRefresh)
            if (!isSuccess) {
                emitCoroutine(_intent, ShowError(e))
            }
        }) {
            // For example, page 2 with three items emits GetOrderMateList(true, items), and page 1
            // with no items emits ShowEmpty.
            if (page == 1 && it.data.isEmpty()) emitCoroutine(_intent, ShowEmpty)
            else {
                emitCoroutine(_intent, GetOrderMateList(it.data.isNotEmpty(), it.data))
            }
        }
    }

    /**
     * Sends id and userId; on success it emits AssignSuccess, which carries no response data.
     */
    fun assign(id: Long,userId: Long) {
        userService.assignTask(AssignPost(id,userId).toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, AssignSuccess)
        }
    }
}
