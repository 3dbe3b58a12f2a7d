package com.ry.user.api

import kotlinx.serialization.Serializable

/** 积分明细分页（游标），accountId 区分账户 */
@Serializable
data class TransactionTwoDayDetailPost(var cursor: Long, var pageSize: Int, var accountId: Int)
