package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/**
 * 新用户充值礼包（pay/new_user_dialog/v3，也随 IM 业务消息下发）
 */
@Serializable
open class NewUserRechargeRsp(
    val productId: Long = 0L,       // 商品 id
    val price: Int = 0,             // 现价
    val originPrice: Int = 0,       // 原价
    val packagePic: String = "",    // 礼包图片
    val desc: String = "",          // 提示文案
) : java.io.Serializable
