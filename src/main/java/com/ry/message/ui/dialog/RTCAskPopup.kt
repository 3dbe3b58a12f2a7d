/*
 * Shows a centered prompt that cannot be closed with back or an outside tap, with two choices. The
 * second choice fires on its own after a six-second countdown shown on its label. Each path runs
 * exactly one of the two callbacks and then dismisses, and dismiss stops the countdown so it
 * cannot fire afterwards.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.mvi.tools.RxClickTools
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

class RTCAskPopup(
    context: Context,
    private val content: String,
    private val onConfirmClick1: () -> Unit,
    private val onConfirmClick2: () -> Unit
) : BasePopupWindow(context) {

    private val tvContent by lazy { findViewById<AppCompatTextView>(R.id.tv_content) }
    private val btn1 by lazy { findViewById<AppCompatTextView>(R.id.tv_btn1) }
    private val btn2 by lazy { findViewById<AppCompatTextView>(R.id.tv_btn2) }
    /**
     * Assigned only in initBtn2, which is why dismiss checks isInitialized.
     */
    private lateinit var countDownTimer: CountDownTimer

    init {
        setContentView(R.layout.dialog_rtc_ask)
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        tvContent.text = content
        initBtn1()
        initBtn2()
    }

    private fun initBtn1() {
        RxClickTools.setOnShakeProofClickListener(btn1) {
            onConfirmClick1.invoke()
            dismiss()
        }
    }

    private fun initBtn2() {
        // The timer runs for 6000 ms and ticks every 1000 ms. Integer division turns, for example,
        // 4900 ms into a label of 4.
        countDownTimer = object : CountDownTimer(6000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val temp = millisUntilFinished / 1000
                btn2.text = "继续($temp)"
            }

            // When the countdown expires, it behaves the same as tapping the second button.
            override fun onFinish() {
                btn2.text = "继续"
                onConfirmClick2.invoke()
                dismiss()
            }

        }

        RxClickTools.setOnShakeProofClickListener(btn2) {
            // The timer is cancelled first so that onFinish cannot run onConfirmClick2 a second
            // time.
            countDownTimer.cancel()
            onConfirmClick2.invoke()
            dismiss()
        }

        countDownTimer.start()
    }


    /**
     * Cancelling the timer here means that choosing button 1, or any other dismiss, stops the
     * countdown from firing onConfirmClick2 later.
     */
    override fun dismiss() {
        if (::countDownTimer.isInitialized)
            countDownTimer.cancel()
        super.dismiss()
    }
}
