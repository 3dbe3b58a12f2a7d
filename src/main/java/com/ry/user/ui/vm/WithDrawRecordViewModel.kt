/*
 * Loads one page of withdraw records and turns the response into intents for the view.
 * loadWithDrawRecordList requests the current pageNum with a fixed page size of 15, and coroutine
 * runs that flow without a loading indicator. The completion callback emits FinishRefresh, and on
 * failure it also emits ShowError.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.toRequestBody
import com.ry.user.api.WithDrawRecordPost
import com.ry.user.api.getUserService
import com.ry.user.data.WithDrawRecordRsp
import com.ry.user.ui.intent.WithDrawRecordIntent
import kotlinx.coroutines.flow.Flow

class WithDrawRecordViewModel : MviViewModel<WithDrawRecordIntent>() {
  /**
   * This class never advances or resets pageNum, so the caller must set it before each load.
   */
  var pageNum = 1
  private val pageSize = 15

  fun loadWithDrawRecordList() {
    coroutine(
      getUserService().getWithDrawRecordList(WithDrawRecordPost(pageNum, pageSize).toRequestBody())
    )
  }

  private fun coroutine(flow: Flow<BaseResponse<List<WithDrawRecordRsp>>>) {
    flow.httpCoroutine(showLoading = false, onComplete = { isSuccess, msg ->
      emitCoroutine(_intent, WithDrawRecordIntent.FinishRefresh)
      if (!isSuccess) emitCoroutine(_intent, WithDrawRecordIntent.ShowError(msg))
    }) {
      // Only an empty first page shows the empty state; an empty later page still emits
      // AddWithDrawRecordList with a false flag.
      if (it.data.isEmpty() && pageNum == 1)
        emitCoroutine(_intent, WithDrawRecordIntent.ShowEmpty)
      else emitCoroutine(_intent, WithDrawRecordIntent.AddWithDrawRecordList(it.data.isNotEmpty(), it.data))
    }
  }

}
