/*
 * Recharge results: the balance, the package list, a risk warning carrying the failed API
 * exception, the pay order to launch with its method, the video status, and a refresh-finished
 * signal.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.GoldBalanceRsp
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.mvi.http.exception.ApiException
import com.ry.user.data.GoldPackageRsp
import com.ry.user.data.SecureLimitRsp

/**
 *    Desc : 金币充值
 */
sealed class RechargeGoldIntent : BusinessIntent {

    data class GoldBalance(val goldBalance: GoldBalanceRsp) : RechargeGoldIntent()

    data class GoldsPackage(val goldsPackage: List<GoldPackageRsp>) : RechargeGoldIntent()

    /** 风控提示：code 1312 / 1313 / 1316 */
    data class RiskWarming(val response: ApiException) : RechargeGoldIntent()

    /**
     * paymentMethod echoes the method the order was created with, so the screen can pick the
     * payment SDK without rereading its own selection.
     */
    data class NativePay(val paymentMethod: Int, val paySign: PayOrderRsp) : RechargeGoldIntent()

    data class UploadVideoStatus(val secureLimitRsp: SecureLimitRsp) : RechargeGoldIntent()

    object FinishRefresh : RechargeGoldIntent()
}
