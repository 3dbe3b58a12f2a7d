package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 背包：礼物与道具两张列表
 */
@Serializable
open class KnapsackRsp(
    val giftList: List<KnapsackGift> = emptyList(),
    val propList: List<KnapsackGift> = emptyList()
) : java.io.Serializable
