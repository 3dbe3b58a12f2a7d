package com.ry.user.data

/**
 * priceData and dayData have no defaults, so decoding fails when either key is missing.
 */
@kotlinx.serialization.Serializable
class VipRsp (
    // 是否开通VIP 1开通  其余的为未开通
    var member: Int = 0,
    // VIP创建时间
    var vipCreated: String = "",
    // 价格数据数组
    var priceData: List<VipPriceRsp>,
    // VIP权益数据
    var dayData: List<VipDayRsp>
):java.io.Serializable
