/*
 * Response callback that shows the response's message as a short toast, whatever its code or data.
 */
package com.ry.main.ui.activity

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.tools.toastShort

/** RTC 结束页提示接口返回的消息 */
internal object RtcEndPageMessageToast : (BaseResponse<Boolean>) -> Unit {
    override fun invoke(it: BaseResponse<Boolean>) {
        toastShort(it.message)
    }
}
