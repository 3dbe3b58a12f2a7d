/*
 * Display codes held in status: AllShow 0, WechatShow 1, ALiShow 2.
 */
package com.obreren.common.data

/** 支付方式显示：全部 / 仅微信 / 仅支付宝 */
sealed class PayShowStatus(val status: Int) {
    object AllShow : PayShowStatus(0)
    object WechatShow : PayShowStatus(1)
    object ALiShow : PayShowStatus(2)
}
