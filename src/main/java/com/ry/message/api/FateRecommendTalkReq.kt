/*
 * Request naming target user IDs and typed content; every field is required, since none has a
 * default.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

@Serializable
data class FateRecommendTalkReq(
    val targetUserIds: List<Long>,
    val contentType: Int,
    val content:String
):java.io.Serializable
