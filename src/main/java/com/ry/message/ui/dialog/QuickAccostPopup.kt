/*
 * Lists the offered users' nicknames and has a button that passes the popup and that same list to
 * onAccost, so the caller greets exactly the users shown. The close icon only dismisses.
 */
package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.message.R
import com.ry.message.api.FateRecommendUser
import razerdp.basepopup.BasePopupWindow

/** 搭讪卡: the offered users' names and one button that greets them all. */
class QuickAccostPopup(
    context: Context,
    infos: List<FateRecommendUser>,
    onAccost: (BasePopupWindow, List<FateRecommendUser>) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_quick_accost)
        // Nicknames are joined with the Chinese enumeration comma; users A and B show as "A、B",
        // and an empty list shows empty text.
        findViewById<AppCompatTextView>(R.id.tvContent).text = infos.joinToString("、") { it.nickname }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<AppCompatButton>(R.id.btnAccost).setOnShakeProofClickListener { onAccost(this, infos) }
    }
}
