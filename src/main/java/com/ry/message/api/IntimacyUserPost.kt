package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 分页请求体
 */
@Serializable
class IntimacyUserPost(
    val page: Int = 1,
    val size: Int = 10
)
