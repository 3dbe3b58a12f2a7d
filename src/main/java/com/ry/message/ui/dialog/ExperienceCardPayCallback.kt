/*
 * Handles an experience-card payment order response by closing its popup and passing the order and
 * the pay method it holds to GlobalDialogTools.nativePay.
 */
package com.ry.message.ui.dialog

import androidx.appcompat.app.AppCompatActivity

import com.obreren.common.data.PayMethodType
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.PayOrderRsp

import razerdp.basepopup.BasePopupWindow

internal class ExperienceCardPayCallback(
    private val popupWindow: BasePopupWindow, private val appCompatActivity: AppCompatActivity,
    private val payMethodType: PayMethodType

) : (BaseResponse<PayOrderRsp?>) -> Unit {

    override fun invoke(it: BaseResponse<PayOrderRsp?>) {
        popupWindow.dismiss()
        // The popup is dismissed before the null check, so a response without data still closes it
        // but starts no payment.
        GlobalDialogTools.nativePay(appCompatActivity, it.data ?: return, payMethodType)
    }
}
