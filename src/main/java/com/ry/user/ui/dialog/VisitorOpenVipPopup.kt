/*
 * Shows a centered popup that outside taps and the back key cannot close, offering VIP to a user
 * of the visitor feature. The constructor's type picks the wording, and the buttons either close
 * the popup or open the VIP screen.
 */
package com.ry.user.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.arouter.RouterTools
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import razerdp.basepopup.BasePopupWindow

class VisitorOpenVipPopup(context: Context, type: Int) : BasePopupWindow(context) {

    /**
     * These lookups only work once setContentView in init has inflated the layout, so none may be
     * read earlier.
     */
    private val tvLeave by lazy { findViewById<AppCompatTextView>(R.id.tvLeave) }
    private val tvOpenVip by lazy { findViewById<AppCompatTextView>(R.id.tvOpenVip) }
    private val tvVipTips by lazy { findViewById<AppCompatTextView>(R.id.tvVipTips) }
    private val tvVipTips1 by lazy { findViewById<AppCompatTextView>(R.id.tvVipTips1) }

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setContentView(R.layout.dialog_open_important_vip)
        // Type 0 shows the open-VIP texts; any other value, not only 1, shows the upgrade texts.
        if (type==0){
            tvVipTips.text = "您还不是VIP"
            tvVipTips1.text = "访客功能为VIP专属"
            tvOpenVip.text = "立即开通"
        }else{
            tvVipTips.text = "您还不是尊贵VIP"
            tvVipTips1.text = "升级尊贵会员可查看全部访客"
            tvOpenVip.text = "立即升级"
        }
        tvLeave.setOnShakeProofClickListener {
            dismiss()
        }
        // This opens the VIP activity with the constructor's context, then closes the popup.
        tvOpenVip.setOnShakeProofClickListener {
            RouterTools.User.startOpenVip2Activity(context)
            dismiss()
        }
    }
}
