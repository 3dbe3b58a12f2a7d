/*
 * Shows the weekly-card rule for one package, with its price and total golds coloured and inserted
 * into a localized template; confirm runs onConfirm and then closes the popup.
 */
package com.ry.user.ui.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.obreren.common.tools.TextTool
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import com.ry.user.data.GoldPackageRsp
import java.text.MessageFormat
import razerdp.basepopup.BasePopupWindow

/** 周卡规则 */
class WeeklyCardRulePopup(context: Context, goldPackage: GoldPackageRsp, onConfirm: () -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_weekly_card_rule)
        // MessageFormat fills {0} with the price and {1} with the golds, and Html.fromHtml renders
        // the coloured markup. The template must keep this placeholder order, and MessageFormat
        // treats any apostrophe in it as a quote character.
        findViewById<TextView>(R.id.tvWeeklyCardTips).text = Html.fromHtml(
            MessageFormat.format(
                context.getString(R.string.weekly_card_desc),
                TextTool.wrapperColor("#FF7715", goldPackage.price.toString()),
                TextTool.wrapperColor("#FF7715", goldPackage.totalGolds.toString())
            )
        )
        findViewById<View>(R.id.tvConfirm).setOnShakeProofClickListener {
            onConfirm()
            dismiss()
        }
    }
}
