package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 新人充值礼包：商品 id、原价、现价、礼包图与说明 */
@Serializable
open class NewUserRechargeRsp(
    val productId: Long = 0,
    val originPrice: Int = 0,
    val price: Int = 0,
    val packagePic: String = "",
    val desc: String = ""
)
