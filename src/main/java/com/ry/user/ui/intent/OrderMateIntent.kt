/*
 * Closed set of BusinessIntent results for partner order dispatch: an OrderMateListRsp list with a
 * hasMore flag, error text, and data-free signals.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.OrderMateListRsp

/**
 *    Desc : 拍档派单
 */
sealed class OrderMateIntent : BusinessIntent {

    data class GetOrderMateList(val hasMore: Boolean, val memberList: List<OrderMateListRsp>) : OrderMateIntent()

    data class ShowError(val msg: String) : OrderMateIntent()

    /**
     * Object cases carry no data, so one shared instance serves every use.
     */
    object ShowEmpty : OrderMateIntent()

    object FinishRefresh : OrderMateIntent()

    object AssignSuccess : OrderMateIntent()
}
