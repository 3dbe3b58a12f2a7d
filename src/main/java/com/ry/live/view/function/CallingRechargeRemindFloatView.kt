/*
 * Low-balance reminder with a recharge button and a countdown to a wall-clock end time. Tapping
 * the button posts an eventSubGoRecharge event. updateEndTime must be called to set and start the
 * countdown.
 */
package com.ry.live.view.function

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import com.ry.live.LiveEventManager
import com.ry.live.R
import com.ry.live.tools.LiveTools

/** 余额不足提醒：倒计时到 endTime，点击充值 */
class CallingRechargeRemindFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val chronometerRecharge: Chronometer
    private val btnRecharge: View

    init {
        inflate(context, R.layout.calling_float_view_remind_recharge, this)
        chronometerRecharge = findViewById(R.id.chronometerRecharge)
        btnRecharge = findViewById(R.id.btnRecharge)
        with(LiveTools) {
            btnRecharge.setOnShakeProofClickListener {
                LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubGoRecharge", mapOf("goRecharge" to true))
            }
        }
    }

    fun updateEndTime(endTime: Long) {
        // Converts the wall-clock end time to the elapsedRealtime clock the chronometer uses. An
        // endTime 30,000 ms ahead of now puts the base 30 s ahead, so the display counts down from
        // 00:30.
        chronometerRecharge.base = SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) chronometerRecharge.isCountDown = true
        chronometerRecharge.start()
    }
}
