package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 黑名单用户
 */
@Serializable
data class BlacklistRsp(
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = ""
)
