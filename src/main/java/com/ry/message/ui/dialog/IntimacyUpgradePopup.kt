/*
 * Builds a centered popup from an IntimacyUpgradeRsp when the intimacy level rises. The init block
 * inflates the layout and fills the level badge, reward image, privilege text and rule text. It
 * then makes the confirm button dismiss the popup and logs a statistics event carrying the level.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.obreren.common.tools.loadFitCenter
import com.obreren.common.widget.StrokeTextView
import com.ry.message.R
import com.ry.message.api.IntimacyUpgradeRsp
import com.ry.umeng.UmengEventAction

import razerdp.basepopup.BasePopupWindow

/**
 * @des 亲密度升级弹窗
 */
class IntimacyUpgradePopup(context: Context, upgradeInfo: IntimacyUpgradeRsp) : BasePopupWindow(context) {
    /**
     * These lazy lookups are first read inside init after setContentView, so they resolve against
     * the inflated layout.
     */
    private val tvLevel : StrokeTextView by lazy { findViewById(R.id.tvLevel) }
    // 奖励内容
    private val ivRewardContent : AppCompatImageView by lazy { findViewById(R.id.ivRewardContent) }
    private val tvRewardContent : AppCompatTextView by lazy { findViewById(R.id.tvRewardContent) }
    // 提示
    private val tvRewardRemind : AppCompatTextView by lazy { findViewById(R.id.tvRewardRemind) }

    private val btnConfirm : AppCompatButton by lazy { findViewById(R.id.btnConfirm) }


    init {
        setContentView(R.layout.dialog_intimacy_upgrade)
        setPopupGravity(Gravity.CENTER)
        // An empty content string hides the image instead of loading it. Otherwise content is
        // loaded fit-center into the image view and the view is shown.
        if (upgradeInfo.content.isEmpty()){
            ivRewardContent.visibility = View.GONE
        }else{
            ivRewardContent.loadFitCenter(context, upgradeInfo.content)
            ivRewardContent.visibility = View.VISIBLE
        }
        tvRewardContent.text = upgradeInfo.privilegeDesc
        // For example, level 3 is shown as LV3.
        tvLevel.text = "LV${upgradeInfo.level}"
        tvRewardRemind.text = upgradeInfo.ruleDesc
        btnConfirm.setOnClickListener {
            dismiss()
        }
        //统计
        UmengEventAction.getEventAct(context, "shyb_006", "显示亲密度升级弹窗", "等级=${upgradeInfo.level}")
    }

}
