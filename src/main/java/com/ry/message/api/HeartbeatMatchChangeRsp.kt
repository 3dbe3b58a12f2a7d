package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 接口返回体（本版本未读取字段）
 */
@Serializable
open class HeartbeatMatchChangeRsp(
    val userId: Long = 0L
) : java.io.Serializable
