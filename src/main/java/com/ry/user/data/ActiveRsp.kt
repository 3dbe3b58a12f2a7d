package com.ry.user.data

import kotlinx.serialization.Serializable

/** 活动奖励任务 */
@Serializable
class ActiveRsp(
    var id: Long = 0,
    var icon: String = "",
    var reward: String = "",
    // 0 未完成 1 可领取 2 已领取/待发货 3 已发货
    var status: Int = 0,
    // 1 实物
    var giftType: Int = 0,
    var title: String = "",
    var total: Int = 0,
    var target: Int = 0
) : java.io.Serializable
