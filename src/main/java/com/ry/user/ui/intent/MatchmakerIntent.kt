/*
 * Closed set of BusinessIntent results for the matchmaker: member list data, per-user success
 * events, error text, and signals that carry no data.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.MatchmakerRsp

/**
 *    Desc : 红娘
 */
sealed class MatchmakerIntent : BusinessIntent {

    data class AddMemberList(val hasMore: Boolean, val memberList: List<MatchmakerRsp>) :
        MatchmakerIntent()

    /**
     * Carries the user id plus an Int list position.
     */
    data class AccostSuccess(val userId: Long, val position: Int) : MatchmakerIntent()
    data class FollowSuccess(val userId: Long, val position: Int) : MatchmakerIntent()

    data class ShowError(val msg: String) : MatchmakerIntent()
    object ShowEmpty : MatchmakerIntent()
    object FinishRefresh : MatchmakerIntent()

}
