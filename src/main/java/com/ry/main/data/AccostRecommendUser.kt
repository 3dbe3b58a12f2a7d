package com.ry.main.data

/**
 * 推荐搭讪弹窗中的一位用户
 */
data class AccostRecommendUser(
    val userId: Long = 0L,
    val messagePrice: Int = 0,
    val avatar: String = "",
    val nickname: String = ""
)
