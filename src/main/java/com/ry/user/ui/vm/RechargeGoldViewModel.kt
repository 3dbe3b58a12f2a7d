/*
 * Loads the balance and either the normal or the first-recharge package list, and creates normal
 * or weekly-card pay orders. Both order functions build the same body of id and payment method and
 * go through payOrder. payOrder emits NativePay on success and RiskWarming for three risk error
 * codes.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.http.toRequestBody
import com.ry.user.api.userService
import com.ry.user.ui.intent.RechargeGoldIntent
import kotlinx.coroutines.flow.Flow

class RechargeGoldViewModel : MviViewModel<RechargeGoldIntent>() {

    fun goldBalance() {
        userService.goldBalance().httpCoroutine(isShowLoading = false) {
            // The stored balance is updated before the intent, so anything reading MMKVUser sees
            // the new amounts.
            MMKVUser.changeGold(it.data.goldsAmount, it.data.goldsFreeAmount)
            emitCoroutine(_intent, RechargeGoldIntent.GoldBalance(it.data))
        }
    }

    fun goldPackage() {
        userService.goldPackage(HashMap<String, Any>().toRequestBody()).httpCoroutine(isShowLoading = false) {
            emitCoroutine(_intent, RechargeGoldIntent.GoldsPackage(it.data))
        }
    }

    /** 首充弹窗的套餐 */
    fun firstRechargePackage() {
        userService.firstRechargePackage().httpCoroutine(isShowLoading = false) {
            // The first-recharge response wraps its list. It is unwrapped so both sources emit the
            // same GoldsPackage intent.
            emitCoroutine(_intent, RechargeGoldIntent.GoldsPackage(it.data.packageList))
        }
    }

    fun createPayOrder(id: Long, paymentMethod: Int) =
        payOrder(userService.createPayOrder(order(id, paymentMethod)), paymentMethod)

    fun createWeeklyCardPayOrder(id: Long, paymentMethod: Int) =
        payOrder(userService.createWeeklyCardPayOrder(order(id, paymentMethod)), paymentMethod)

    private fun order(id: Long, paymentMethod: Int) = hashMapOf("id" to id, "paymentMethod" to paymentMethod).toRequestBody()

    /** 风控码 1312 / 1313 / 1316 弹出风险提示 */
    private fun payOrder(flow: Flow<BaseResponse<PayOrderRsp>>, paymentMethod: Int) {
        // Errors with code 1312, 1313 or 1316 become RiskWarming, and any other code emits no
        // intent here. paymentMethod is passed through so the screen knows which SDK to call.
        flow.httpCoroutine(onError = {
            if (it.code in listOf(1312, 1313, 1316)) emitCoroutine(_intent, RechargeGoldIntent.RiskWarming(it))
        }) {
            emitCoroutine(_intent, RechargeGoldIntent.NativePay(paymentMethod, it.data))
        }
    }

    fun uploadVideoStatus() {
        // Uses the default loading behaviour.
        userService.getVideoStatus().httpCoroutine {
            emitCoroutine(_intent, RechargeGoldIntent.UploadVideoStatus(it.data))
        }
    }
}
