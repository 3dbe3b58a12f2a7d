package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 亲密锁链信息
 */
@Serializable
open class LoveLockInfoRsp(
    val title: String = "",
    val content: String = ""
) : java.io.Serializable
