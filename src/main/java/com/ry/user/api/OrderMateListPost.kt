package com.ry.user.api

import kotlinx.serialization.Serializable

/** 任务 id 的报名 / 指派列表分页 */
@Serializable
data class OrderMateListPost(var page: Int, var size: Int, var id: Long)
