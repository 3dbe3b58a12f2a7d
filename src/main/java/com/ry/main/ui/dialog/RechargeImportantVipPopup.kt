/*
 * Shows a centered prompt that has two buttons: one only closes it, and the other opens the VIP
 * screen through RouterTools and then closes it.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.arouter.RouterTools
import com.obreren.mvi.tools.RxClickTools
import com.ry.main.R
import razerdp.basepopup.BasePopupWindow

class RechargeImportantVipPopup(context: Context) : BasePopupWindow(context) {
    private val tvLeave: AppCompatTextView by lazy {
        findViewById(
            R.id.tvLeave
        )
    }
    private val tvOpenVip: AppCompatTextView by lazy {
        findViewById(
            R.id.tvOpenVip
        )
    }

    init {
        setPopupGravity(Gravity.CENTER)
        // Outside taps and the back key are both ignored, so the user has to press one of the two
        // buttons to leave the prompt.
        setOutSideDismiss(false)
        setBackPressEnable(false)

        setContentView(R.layout.dialog_important_vip)
        with(RxClickTools) {
            //取消
            tvLeave.setOnShakeProofClickListener {
                dismiss()
            }
            //开通
            tvOpenVip.setOnShakeProofClickListener {
                RouterTools.User.startOpenVip2Activity(context)
                dismiss()
            }
        }
    }
}
