package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 最近会话用户 */
@Serializable
data class RecentSessionUser(
    var userId: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var unreadCount: Long = 0
)
