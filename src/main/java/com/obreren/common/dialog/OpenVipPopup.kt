/*
 * Shows a centered VIP offer that can be left only through its buttons, because outside taps and
 * the back key are turned off. Opening routes to the VIP screen and then dismisses.
 */
package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import razerdp.basepopup.BasePopupWindow

class OpenVipPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Resolved on first use, which happens in init after setContentView has inflated the layout.
     */
    private val ivOpen by lazy { findViewById<AppCompatImageView>(R.id.iv_open_vip) }
    private val ivClose by lazy { findViewById<AppCompatImageView>(R.id.img_close) }

    init {
        setContentView(R.layout.dialog_recharge_vip)
        popupGravity = Gravity.CENTER
        setOutSideDismiss(false)
        setBackPressEnable(false)
        ivClose.setOnClickListener {
            dismiss()
        }
        ivOpen.setOnClickListener {
            RouterTools.User.startOpenVip2Activity(context)
            dismiss()
        }
    }
}
