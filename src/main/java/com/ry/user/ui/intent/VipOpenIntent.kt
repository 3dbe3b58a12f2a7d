/*
 * Sealed messages for opening VIP: either the package data, or a payment method code paired with
 * its order response.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.PayOrderRsp
import com.ry.user.data.VipRsp

sealed class VipOpenIntent : BusinessIntent {

    data class VipPackage(val vipPackage: VipRsp) : VipOpenIntent()

    data class VipNativePay(val paymentMethod: Int, val paySign: PayOrderRsp) : VipOpenIntent()

}
