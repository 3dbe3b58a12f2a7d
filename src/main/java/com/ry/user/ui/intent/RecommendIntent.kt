/*
 * Results of the recommended user list. Accost and follow results carry both the user id and the
 * list position, so the screen can update a single row. ShowRechargeRemind's flag tells the screen
 * whether to use the first-recharge dialog, and separate signals report empty lists, errors and
 * finished refreshes.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.UserRsp

/**
 *    Desc : 用户列表
 */
sealed class RecommendIntent : BusinessIntent {

    data class AddMemberList(val hasMore: Boolean, val memberList: List<UserRsp>) : RecommendIntent()

    data class AccostSuccess(val userId: Long, val position: Int) : RecommendIntent()

    data class FollowSuccess(val userId: Long, val position: Int) : RecommendIntent()

    object ShowRealNameAuthRemind : RecommendIntent()

    object ShowRealAvatarAuthRemind : RecommendIntent()

    object ShowEmpty : RecommendIntent()

    data class ShowError(val msg: String) : RecommendIntent()

    /** isFirst：首充弹框 */
    data class ShowRechargeRemind(val isFirst: Boolean) : RecommendIntent()

    object FinishRefresh : RecommendIntent()
}
