package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 背包中的礼物或道具
 */
@Serializable
open class KnapsackGift(
    val id: Long = 0L,
    val giftId: Long = 0L,
    val title: String = "",
    val picUrl: String = "",
    val svga: String = "",
    val num: Int = 0,
    val price: Int = 0
) : java.io.Serializable
