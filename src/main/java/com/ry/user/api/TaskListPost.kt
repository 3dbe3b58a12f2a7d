package com.ry.user.api

import kotlinx.serialization.Serializable

/** 分页 */
@Serializable
data class TaskListPost(var page: Int, var size: Int)
