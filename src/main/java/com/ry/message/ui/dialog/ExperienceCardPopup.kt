/*
 * Shows a popup for buying an experience card, with the card image, a price label and WeChat Pay
 * and Alipay choice buttons. The stored app config decides which pay button starts selected and
 * which buttons are visible. The click handlers keep the selection exclusive, and the recharge
 * button reports the package id and the chosen method through onRechargeClick. Like the call
 * popup, it leaves dismissal after recharge to the caller.
 */
package com.ry.message.ui.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import com.obreren.common.data.entity.ExperienceCardRsp
import com.obreren.common.extend.asString
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.mvi.tools.RxClickTools
import com.ry.message.R

import razerdp.basepopup.BasePopupWindow

class ExperienceCardPopup(
    context: Context,
    experienceCardRsp: ExperienceCardRsp,
    onRechargeClick: (BasePopupWindow, Long, PayMethodType) -> Unit,
) : BasePopupWindow(context) {

    private val ivClose: AppCompatImageView by lazy { findViewById(R.id.ivClose) }
    internal val btnWechatPay: AppCompatButton by lazy { findViewById(R.id.btnWechatPay) }
    private val btnALiPay: AppCompatButton by lazy { findViewById(R.id.btnALiPay) }
    private val btnRecharge: AppCompatButton by lazy { findViewById(R.id.btnRecharge) }
    private val contentViewBg: AppCompatImageView by lazy { findViewById(R.id.contentViewBg) }

    init {
        // The layout must be inflated before initViews reads any of the lazy view properties.
        setContentView(R.layout.dialog_experience)
        initViews(context, experienceCardRsp, onRechargeClick)
    }

    private fun initViews(
        context: Context,
        experienceCardRsp: ExperienceCardRsp,
        onRechargeClick: (BasePopupWindow, Long, PayMethodType) -> Unit,
    ) {
        contentViewBg.load(context, experienceCardRsp.img)
        // For a price of 9.9 the label reads "¥9.9" followed directly by the string resource's
        // text, with no space.
        btnRecharge.text =
            "¥${experienceCardRsp.price}${R.string.right_now_buy_experience_card.asString()}"
        val payType = MMKVDevice.appConfigV2.defaultPayType
        // A stored pay type that matches neither method leaves both buttons unselected.
        if (payType == PayMethodType.WechatPay.no) {
            btnWechatPay.isSelected = true
        } else if (payType == PayMethodType.ALiPay.no) {
            btnALiPay.isSelected = true
        }
        val payShowStatus = MMKVDevice.appConfigV2.defaultPayShowStatus
        // A status that matches none of the three cases leaves both buttons as the layout defines
        // them.
        if (payShowStatus == PayShowStatus.WechatShow.status) {
            //显示微信按钮
            btnWechatPay.show()
            btnALiPay.remove()
        } else if (payShowStatus == PayShowStatus.ALiShow.status) {
            //显示支付宝按钮
            btnWechatPay.remove()
            btnALiPay.show()
        } else if (payShowStatus == PayShowStatus.AllShow.status) {
            btnWechatPay.show()
            btnALiPay.show()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        // Each handler selects its own button and clears the other one. Tapping the button that is
        // already selected keeps it selected.
        btnWechatPay.setOnClickListener {
            it.isSelected = true
            btnALiPay.isSelected = false
        }
        btnALiPay.setOnClickListener {
            it.isSelected = true
            btnWechatPay.isSelected = false
        }
        with(RxClickTools) {
            btnRecharge.setOnShakeProofClickListener {
                onRechargeClick(
                    this@ExperienceCardPopup,
                    experienceCardRsp.packageId,
                    if (btnWechatPay.isSelected) PayMethodType.WechatPay else PayMethodType.ALiPay
                )
            }
        }
    }
}
