package com.ry.message.api

import kotlinx.serialization.Serializable

// 心动配对-任务奖励
@Serializable
class HeartbeatMatchTask(
    val title: String = "",
    val rewardsType: List<String> = listOf(),
    val hasCompleteness: Boolean = false,
    val hasReceive: Boolean = false
) : java.io.Serializable
