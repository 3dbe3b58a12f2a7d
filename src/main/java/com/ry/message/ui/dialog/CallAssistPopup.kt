/*
 * A centred popup that shows one assist gift's picture, name and price from VideoAssistConfig. The
 * assist button runs the callback and then closes the popup; the close icon only dismisses it.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.live.base.VideoAssistConfig
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

/** 视频助力：展示助力礼物，确认后送出 */
class CallAssistPopup(context: Context, giftConfig: VideoAssistConfig, onAssistListener: () -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_call_assist)
        setPopupGravity(Gravity.CENTER)
        Glide.with(context).load(giftConfig.picUrl).into(findViewById<AppCompatImageView>(R.id.ivGiftImg))
        findViewById<AppCompatTextView>(R.id.tvGiftName).text = giftConfig.giftName
        // Shows the free label when free is true; otherwise it shows the price followed by the
        // coin label, so a price of 20 shows 20 before that label.
        findViewById<AppCompatTextView>(R.id.tvPrice).text = if (giftConfig.free) "免费" else "${giftConfig.price}金币"
        findViewById<View>(R.id.btnAssist).setOnShakeProofClickListener {
            onAssistListener()
            dismiss()
        }
        findViewById<View>(R.id.ivClose).setOnShakeProofClickListener { dismiss() }
    }
}
