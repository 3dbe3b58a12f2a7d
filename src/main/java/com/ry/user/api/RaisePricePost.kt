package com.ry.user.api

import kotlinx.serialization.Serializable

/** 任务加价：每人加价金币 */
@Serializable
data class RaisePricePost(var id: Long, var money: Int)
