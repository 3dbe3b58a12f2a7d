/*
 * Factory function that builds a new PayHelper on every call.
 */
package com.ry.main.ui.activity

import com.ry.pay.PayHelper

/** 创建默认的支付助手实例 */
private object PayHelperProvider : () -> PayHelper {
    override fun invoke(): PayHelper = PayHelper()
}
