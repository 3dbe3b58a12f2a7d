/*
 * Carries a recommended user's id, avatar, nickname and message price for kotlinx and Java
 * serialization.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decoding fill any missing field with zero or empty.
 */
@Serializable
open class FateRecommendUser(
    val userId: Long = 0L,
    val avatar: String = "",
    val nickname: String = "",
    val messagePrice: Int = 0
) : java.io.Serializable
