package com.ry.user.api

import kotlinx.serialization.Serializable

/** 提现记录分页 */
@Serializable
data class WithDrawRecordPost(var pageNum: Int, var pageSize: Int)
