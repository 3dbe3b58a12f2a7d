package com.ry.user.api

import kotlinx.serialization.Serializable

/** 按昵称或 ID 搜索用户 */
@Serializable
data class SearchUserPost(var keyword: String, var pageIndex: Int, var pageSize: Int)
