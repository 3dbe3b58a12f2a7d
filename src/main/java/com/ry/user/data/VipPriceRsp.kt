/*
 * Holds one VIP price option, with month as a month count and prices kept as strings.
 */
package com.ry.user.data

/**
 * Every field has a default, so kotlinx decoding accepts JSON that omits any field.
 */
@kotlinx.serialization.Serializable
class VipPriceRsp(
    // 总价
    var total: String = "",
    // 月份(一月：1，三月：3)
    var month: Int = 0,
    // 单价
    var price: String = "",
    // 标签
    var title: String = "",
    // VIP月费介绍链接
    var url: String = ""
):java.io.Serializable
