package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/**
 * 支付订单：支付宝 type 1 用 orderStr 调起 SDK，2、3 打开 wapUrl；其余字段为微信支付参数
 */
@Serializable
class PayOrderRsp(
    val type: Int = 1,
    val orderStr: String = "",
    val wapUrl: String = "",
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val nonceStr: String = "",
    val timestamp: String = "",
    val sign: String = ""
)
