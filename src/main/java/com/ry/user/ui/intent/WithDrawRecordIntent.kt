/*
 * Sealed messages for a paged withdrawal record list, with the same four cases as the visitor
 * list: append a page with a more-pages flag, show empty, show an error text, or finish
 * refreshing.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.WithDrawRecordRsp

sealed class WithDrawRecordIntent : BusinessIntent {

    data class AddWithDrawRecordList(
        val hasMore: Boolean,
        val withDrawRecordList: List<WithDrawRecordRsp>
    ) : WithDrawRecordIntent()

    object ShowEmpty : WithDrawRecordIntent()

    data class ShowError(val msg: String) : WithDrawRecordIntent()

    object FinishRefresh : WithDrawRecordIntent()
}
