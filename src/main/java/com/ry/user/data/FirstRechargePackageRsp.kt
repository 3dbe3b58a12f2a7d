package com.ry.user.data

import kotlinx.serialization.Serializable

/** 首充礼包：首次充值可选的金币套餐 */
@Serializable
class FirstRechargePackageRsp(var packageList: List<GoldPackageRsp> = emptyList()) : java.io.Serializable
