/*
 * Displays a recharge-success message's title and content. Its single acknowledge button only
 * dismisses, so any follow-up belongs to whoever listens for the dismissal.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ry.message.R
import com.ry.message.tuikit.business.bean.RechargeSuccessMessageBean.RechargeSuccessMessage
import razerdp.basepopup.BasePopupWindow

/** 充值成功: the message's title and text. */
class RechargeSuccessPopup(context: Context, data: RechargeSuccessMessage) : BasePopupWindow(context) {
    init {
        // The text views are looked up after setContentView because they live in that layout.
        setContentView(R.layout.dialog_recharge_success)
        findViewById<AppCompatTextView>(R.id.tvTitle).text = data.title
        findViewById<AppCompatTextView>(R.id.tvContent).text = data.content
        findViewById<AppCompatButton>(R.id.btnKnow).setOnClickListener { dismiss() }
    }
}
