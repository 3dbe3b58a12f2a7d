package com.ry.user.data

import kotlinx.serialization.Serializable

/** 我的任务：发布（男）或报名（女）的任务 */
@Serializable
class TaskListRsp(
    var id: Long = 0,
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var city: String = "",
    var project: String = "",
    var number: Int = 0,
    var money: Int = 0,
    var notes: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var signTotal: Int = 0,
    // 1 待审核 2 指定搭子 3 已拒绝
    var type: Int = 0,
    // 1 进行中 2 已完成 3 已退款
    var state: Int = 0,
    var gmtCreated: String = "",
    var applyState: Int = 0,
    var assign: Int = 0
) : java.io.Serializable
