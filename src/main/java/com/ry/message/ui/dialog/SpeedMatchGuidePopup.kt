/*
 * Shows a speed-matching guide message's content with one acknowledge button that only dismisses.
 * The popup has no title view and takes no caller callback.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ry.message.R
import com.ry.message.tuikit.business.bean.SpeedMatchingGuideMessageBean.SpeedMatchingGuideMessage
import razerdp.basepopup.BasePopupWindow

/** 速配匹配指导: the guide's text. */
class SpeedMatchGuidePopup(context: Context, data: SpeedMatchingGuideMessage) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_speed_match_guide)
        findViewById<AppCompatTextView>(R.id.tvContent).text = data.content
        findViewById<AppCompatButton>(R.id.btnKnow).setOnClickListener { dismiss() }
    }
}
