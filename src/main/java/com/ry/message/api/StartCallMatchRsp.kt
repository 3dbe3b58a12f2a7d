package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 匹配房间信息
 */
@Serializable
open class StartCallMatchRsp(
    val rtcType: Int = 0,
    val roomId: String = "",
    val ownerId: Long = 0L,
    val chargeDesc: String = "",
    val token: String = "",
    val freeVideoSecond: Int = 0
) : java.io.Serializable
