/*
 * Closed set of withdrawal kinds, each a singleton returning its own fixed lowercase type string.
 */
package com.ry.user.data

sealed class WithdrawType {

    object Bank : WithdrawType() {
        override val type: String
            get() = "bank"
    }

    object ALiPay : WithdrawType() {
        override val type: String
            get() = "alipay"
    }

    abstract val type: String
}
