/*
 * Backs the VIP purchase screen with two user-service calls. One loads the packages for an id. The
 * other creates a pay order and passes it, together with the chosen payment method, to the view as
 * an intent.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.http.toRequestBody
import com.ry.user.api.VipPackagePost
import com.ry.user.api.VipPayOrderPost
import com.ry.user.api.userService
import com.ry.user.ui.intent.VipOpenIntent

class VipOpenViewModel : MviViewModel<VipOpenIntent>() {

    fun vipPackage(id: Int) {
        userService.vipAllMember(VipPackagePost(id).toRequestBody())
            .httpCoroutine2(
                finalComplete = { _, _ -> },
                success = {
                    _intent.emitCoroutine(VipOpenIntent.VipPackage(it.data))
                })
    }

    /**
     *@param month 会员月数
     */
    fun createPayOrder(month: Int, id: Int, paymentMethod: Int) {
        // VipPayOrderPost takes id, payment method, month, which is not this method's parameter
        // order. A null order or a failed call emits nothing, so the view hears nothing back.
        userService.createVipPayOrder(VipPayOrderPost(id, paymentMethod, month).toRequestBody())
            .httpCoroutine<PayOrderRsp?>(
                fail = { },
                success = {
                    it.data?.let { order -> _intent.emitCoroutine(VipOpenIntent.VipNativePay(paymentMethod, order)) }
                })
    }

}
