/*
 * Submits a VIP redemption code to the user service and emits ConvertSuccess when the call
 * succeeds.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.user.api.VipConvertPost
import com.ry.user.api.getUserService
import com.ry.user.ui.intent.VipConvertIntent

class VipConvertViewModel : MviViewModel<VipConvertIntent>() {
    fun convertVip(code: String) {
        // The isSuccessNeedToast lambda is empty and ignores both of its arguments.
        httpCoroutine2(
            getUserService().convertVip(VipConvertPost(code).toRequestBody()),
            isSuccessNeedToast = { _, _ -> }
        ) {
            emitCoroutine(_intent, VipConvertIntent.ConvertSuccess)
        }
    }
}
