package com.ry.user.data

import kotlinx.serialization.Serializable

/** 金币 / 积分明细；id 为下一页的游标 */
@Serializable
class TransactionDetailRsp(
    var id: Long = 0,
    var title: String = "",
    var amount: Long = 0,
    var createTime: String = ""
) : java.io.Serializable
