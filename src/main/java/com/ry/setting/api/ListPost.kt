package com.ry.setting.api

/**
 * 分页列表请求
 */
data class ListPost(val page: Int, val size: Int)
