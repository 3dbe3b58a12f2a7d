package com.ry.user.data

import kotlinx.serialization.Serializable

/** 任务的报名者 / 已指派的搭子 */
@Serializable
class OrderMateListRsp(
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var city: String = "",
    var gender: Int = 0,
    var age: Int = 0,
    var education: String = "",
    var occupation: String = "",
    // 1 可指定，其他 已指定
    var state: Int = 0
) : java.io.Serializable
