package com.ry.user.data

import kotlinx.serialization.Serializable

/** 金币充值套餐；packageType 1 为周卡 */
@Serializable
class GoldPackageRsp(
    var id: Long = 0,
    var packageType: Int = 0,
    var price: Int = 0,
    var totalGolds: Int = 0
) : java.io.Serializable
