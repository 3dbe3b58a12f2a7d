/*
 * A centred popup with two images and a button that calls onRechargeListener with null and then
 * closes. A CountDownTimer started in init shows the seconds left and dismisses the popup when it
 * ends.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

/** 通话爱心助力：倒计时 countdown 秒后自动关闭，点击去充值（需要充值时） */
class CallRechargeAssistPopup(
    context: Context,
    titlePic: String,
    packagePic: String,
    countdown: Int,
    isNeedRecharge: Boolean,
    onRechargeListener: (Any?) -> Unit,
) : BasePopupWindow(context) {

    private val tvCountdown: AppCompatTextView
    private val timer: CountDownTimer

    init {
        setContentView(R.layout.dialog_call_recharge_assist)
        setPopupGravity(Gravity.CENTER)
        Glide.with(context).load(titlePic).into(findViewById<AppCompatImageView>(R.id.ivTitle))
        Glide.with(context).load(packagePic).into(findViewById<AppCompatImageView>(R.id.ivPackage))
        tvCountdown = findViewById(R.id.tvCountdown)
        // Only the label depends on isNeedRecharge; the click runs the callback either way.
        findViewById<AppCompatTextView>(R.id.btnRecharge).text = if (isNeedRecharge) "去充值" else "知道了"
        findViewById<View>(R.id.btnRecharge).setOnShakeProofClickListener {
            onRechargeListener(null)
            dismiss()
        }
        // Ticks every 1000 ms over countdown seconds; for example, a countdown of 5 runs for 5000
        // ms.
        timer = object : CountDownTimer(countdown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 2500 ms left shows 3s and the label never reads 0s while time
                // remains.
                tvCountdown.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() = dismiss()
        }.start()
    }

    override fun onDismiss() {
        // Cancelling on every dismiss, whether manual or timed, stops later ticks from updating a
        // closed popup.
        timer.cancel()
        super.onDismiss()
    }
}
