/*
 * Turns a payment choice made in a popup into a VIP pay order request. Each call builds the
 * request map and creates a loading popup. It then sends the order through the HTTP coroutine
 * helper on the activity's lifecycle scope. The loading popup goes to the start and end actions.
 * The originating popup window and payment method go to the success callback.
 */
package com.ry.message.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obreren.common.R
import com.obreren.common.data.PayMethodType
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.ry.message.api.MessageApiManager
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * 体验卡支付处理器
 */
internal class ExperienceCardPayHandler(
    private val activity: Activity,
    private val appCompatActivity: AppCompatActivity
) : (BasePopupWindow, Long, PayMethodType) -> Unit {

    override fun invoke(popupWindow: BasePopupWindow, id: Long, payMethodType: PayMethodType) {
        val map = hashMapOf<String, Any>().apply {
            put("id", id)
            put("paymentMethod", payMethodType.no)
            // The order always asks for a single month, whatever the card id or payment method.
            put("month", 1)
        }
        // Outside taps neither close this popup nor reach the views below it, so the user waits
        // until the end action runs.
        val pop: QuickPopup = QuickPopupBuilder.with(activity)
            .contentView(R.layout.dialog_loading)
            .config(
                QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false)
                    .outSideTouchable(false)
                    .backgroundColor(Color.TRANSPARENT)
            ).build()
        MessageApiManager.instance.apiService.createVipPayOrder(map.toRequestBody())
            .httpCoroutine(
                scope = appCompatActivity.lifecycleScope,
                start = ShowLoadingPopupAction(pop),
                end = DismissLoadingPopupAction(pop),
                success = ExperienceCardPayCallback(popupWindow, appCompatActivity, payMethodType)
            )
    }
}
