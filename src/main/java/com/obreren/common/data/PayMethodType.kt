/*
 * Payment method codes held in no: WechatPay 1, ALiPay 2.
 */
package com.obreren.common.data

sealed class PayMethodType(val no: Int) {
    object WechatPay : PayMethodType(1)
    object ALiPay : PayMethodType(2)
}
