package com.ry.live.base

import java.io.Serializable

/** 房间内的用户 */
data class LiveUser(
    val userId: String,
    val nickname: String = "",
    val avatar: String = "",
    val realAvatarAuthState: Boolean = false,
    val realNameAuthState: Boolean = false,
) : Serializable
