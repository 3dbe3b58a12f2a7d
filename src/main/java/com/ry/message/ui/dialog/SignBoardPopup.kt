/*
 * Builds the daily sign-in board. It shows a streak line, adds one text row per DailySignInfo
 * under listSignInfo in list order, and has a sign-in button that hands the popup to onSignIn, so
 * the caller decides when to close it.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obreren.common.extend.asString
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R
import com.ry.message.tuikit.business.bean.DailySignMessageBean.DailySignInfo
import razerdp.basepopup.BasePopupWindow

/** 每日签到: the days signed in a row, each day's reward (or 已签到), and the sign-in button. */
class SignBoardPopup(
    context: Context,
    signInDays: Int,
    infos: List<DailySignInfo>,
    onSignIn: (BasePopupWindow) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_daily_sign)
        // signInDays fills the format argument of dialog_sign_in_days.
        findViewById<AppCompatTextView>(R.id.tvSignDays).text = context.getString(R.string.dialog_sign_in_days, signInDays)
        val list = findViewById<LinearLayoutCompat>(R.id.listSignInfo)
        infos.forEach {
            list.addView(AppCompatTextView(context).apply {
                // Each row reads "第N天 " followed by the signed_in string or the reward; day 3, not
                // yet signed, with gold 20 gives "第3天 +20".
                text = "第${it.day}天 " + if (it.signed) R.string.signed_in.asString(context) else "+${it.gold}"
            })
        }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<AppCompatButton>(R.id.btnSignIn).setOnShakeProofClickListener { onSignIn(this) }
    }
}
