package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 背包红点
 */
@Serializable
open class KnapsackRedDotRsp(
    val gift: Boolean = false,
    val prop: Boolean = false
) : java.io.Serializable
