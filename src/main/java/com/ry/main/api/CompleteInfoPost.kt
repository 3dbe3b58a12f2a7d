package com.ry.main.api

/**
 * 完善资料；inviteCode 为 null 时不传
 */
data class CompleteInfoPost(
    val userId: String,
    val avatar: String,
    val gender: Int,
    val nickname: String,
    val birthday: String,
    val inviteCode: String?,
)
