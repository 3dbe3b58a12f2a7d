/*
 * Recharge business codes held in value: Quick 1, Gift 2.
 */
package com.obreren.common.data

/** 充值弹窗的业务类型 */
sealed class RechargeBusinessType(val value: Int) {
    object Quick : RechargeBusinessType(1)
    object Gift : RechargeBusinessType(2)
}
