/*
 * Sealed messages for a paged visitor list: append a page with a more-pages flag, show empty, show
 * an error text, or finish refreshing.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.VisitorListRsp

sealed class VisitorListIntent : BusinessIntent {

    data class AddVisitorList(val hasMore: Boolean, val memberList: List<VisitorListRsp>) :
        VisitorListIntent()

    object ShowEmpty : VisitorListIntent()

    data class ShowError(val msg: String) : VisitorListIntent()

    object FinishRefresh : VisitorListIntent()
}
