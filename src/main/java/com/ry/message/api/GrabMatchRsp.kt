package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 抢接来电的结果
 */
@Serializable
open class GrabMatchRsp(
    val rtcType: Int = 0,
    val roomId: String = "",
    val ownerId: Long = 0L,
    val nickname: String = "",
    val avatar: String = "",
    val chargeDesc: String = "",
    val token: String = ""
) : java.io.Serializable
