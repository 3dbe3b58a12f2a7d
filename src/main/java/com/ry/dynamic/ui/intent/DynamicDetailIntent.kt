/*
 * Lists every outcome the dynamic detail screen can receive as a business intent. The outcomes
 * cover detail data, a batch of comments, the end of a refresh, and the results of accosting a
 * user, deleting, liking and commenting. The rest are prompts to recharge or to verify avatar or
 * real name. The class is sealed, so a when over it can cover each case without an else branch.
 */
package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.dynamic.data.DynamicComment
import com.ry.dynamic.data.DynamicLikeRsp
import com.ry.dynamic.data.DynamicRsp

sealed class DynamicDetailIntent : BusinessIntent {
    data class ShowDynamicDetail(val data: DynamicRsp) : DynamicDetailIntent()

    /**
     * Carries a batch of comments together with hasMore, which the receiver can use to decide
     * whether to load further pages.
     */
    data class AddDynamicCommentList(val hasMore: Boolean, val data: List<DynamicComment>) :
        DynamicDetailIntent()

    object FinishRefresh : DynamicDetailIntent()

    object AccostUserSuccess : DynamicDetailIntent()

    data class ShowRechargeRemind(val isFirst: Boolean) : DynamicDetailIntent()

    object DynamicDeleteSuccess : DynamicDetailIntent()

    data class DynamicLikeSuccess(val data: DynamicLikeRsp) : DynamicDetailIntent()

    data class DynamicCommentSuccess(val data: DynamicComment) : DynamicDetailIntent()

    object ShowRealAvatarAuthRemind : DynamicDetailIntent()
    object ShowRealNameAuthRemind : DynamicDetailIntent()
}
