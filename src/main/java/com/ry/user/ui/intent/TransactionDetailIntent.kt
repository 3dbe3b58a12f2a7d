/*
 * Sealed set of transaction detail outcomes implementing BusinessIntent: a page of records with a
 * more-pages flag, empty, error, or refresh finished.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.TransactionDetailRsp

sealed class TransactionDetailIntent : BusinessIntent {

    data class AddDetailList(val hasMore: Boolean, val transactionList: List<TransactionDetailRsp>) : TransactionDetailIntent()
    object ShowEmpty : TransactionDetailIntent()
    data class ShowError(val msg: String) : TransactionDetailIntent()
    object FinishRefresh : TransactionDetailIntent()
}
