package com.ry.user.data

import kotlinx.serialization.Serializable

/** 提现记录：state 0 审核中 1 已到账 2 已驳回 */
@Serializable
class WithDrawRecordRsp(
    var id: Long = 0,
    var amount: String = "",
    var state: Int = 0,
    var createTime: String = ""
) : java.io.Serializable
