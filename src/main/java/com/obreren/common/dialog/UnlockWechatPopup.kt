/*
 * Offers two ways to unlock, through VIP quota or by paying gold, using the numbers in a
 * QueryUnlockRsp. The VIP row sends non-members to the VIP screen or reports choice 1 to
 * unlockClick. The gold row reports choice 2 when the balance covers the price, and otherwise
 * opens gold recharge. startOtherActivity fires whenever the popup navigates to another screen,
 * and closeClick fires only on the close icon.
 */
package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.QueryUnlockRsp
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import razerdp.basepopup.BasePopupWindow

class UnlockWechatPopup(
    context: Context,
    unlockRsp: QueryUnlockRsp,
    startOtherActivity: () -> Unit = {},
    unlockClick: (Int) -> Unit = {},
    closeClick: () -> Unit = {}
) : BasePopupWindow(context) {

    private val linVip by lazy { findViewById<LinearLayoutCompat>(R.id.lin_vip) }
    private val linGold by lazy { findViewById<LinearLayoutCompat>(R.id.lin_gold) }
    private val ivClose by lazy { findViewById<AppCompatImageView>(R.id.img_close) }
    private val tvVip by lazy { findViewById<AppCompatTextView>(R.id.tv_vip) }
    private val tvGold by lazy { findViewById<AppCompatTextView>(R.id.tv_gold) }

    init {
        setContentView(R.layout.dialog_unlock_wechat)
        popupGravity = Gravity.CENTER
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // A member value of 0 gets the free-unlock prompt. Any other value shows the remaining
        // count: total 3 gives the vip_look_remind text, then 3, then the unit string.
        if (unlockRsp.member == 0) {
            tvVip.text = context.getString(R.string.open_vip_free_unlock)
        } else {
            tvVip.text = context.getString(R.string.vip_look_remind) + unlockRsp.total + context.getString(R.string.unit)
        }

        tvGold.text = unlockRsp.price.toString() + context.getString(R.string.gold_look)

        ivClose.setOnClickListener {
            closeClick.invoke()
            dismiss()
        }

        linVip.setOnShakeProofClickListener {
            if (unlockRsp.member == 0) {
                RouterTools.User.startOpenVip2Activity(context)
                dismiss()
                startOtherActivity.invoke()
            } else {
                // With zero quota left only a toast appears, and the popup stays open so the gold
                // option is still available.
                if (unlockRsp.total == 0) {
                    context.getString(R.string.today_vip_is_over).toastShort()
                } else {
                    unlockClick.invoke(1)
                    dismiss()
                }
            }
        }

        linGold.setOnShakeProofClickListener {
            // Dismissed before either branch, so the popup also closes when the user is sent to
            // recharge.
            dismiss()
            // An equal balance counts as enough: 50 gold against a price of 50 unlocks.
            if (unlockRsp.goldsAmount >= unlockRsp.price) {
                unlockClick.invoke(2)
            } else {
                RouterTools.User.startRechargeGoldActivity(context)
                startOtherActivity.invoke()
            }
        }
    }
}
