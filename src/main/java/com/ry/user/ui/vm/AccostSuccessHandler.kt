/*
 * Callback for a successful accost response. It posts the accosted user's id on the shared flow
 * bus for other screens, then emits AccostSuccess to the owning detail view model. It does not
 * read the response body.
 */
package com.ry.user.ui.vm

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.ry.user.ui.intent.UserDetailIntent

/**
 * 搭讪成功：通知其他页面并更新当前页面
 */
internal class AccostSuccessHandler(
    private val userId: Long,
    private val viewModel: UserDetailViewModel,
) : (BaseResponse<Boolean>) -> Unit {
    override fun invoke(rsp: BaseResponse<Boolean>) {
        SharedFlowBus.post(FlowBusTag.AccostUserSuccess(), FlowBusTag.AccostUserSuccess(userId))
        viewModel.emitCoroutine(viewModel._intent, UserDetailIntent.AccostSuccess)
    }
}
