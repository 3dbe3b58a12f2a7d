package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 用户召回活动
 */
@Serializable
open class UserRecallRsp(
    val content: String = ""
) : java.io.Serializable
