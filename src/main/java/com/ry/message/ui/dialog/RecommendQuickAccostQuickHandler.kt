/*
 * Handles the quick accost action of the recommendation popup. It logs a UMeng event under
 * shyb_002 with its own label, then always dismisses the popup.
 */
package com.ry.message.ui.dialog

import android.app.Activity
import com.ry.umeng.UmengEventAction
import razerdp.basepopup.BasePopupWindow

/**
 * 缘分推荐-快速搭讪处理器
 */
internal class RecommendQuickAccostQuickHandler(
    private val activity: Activity
) : (BasePopupWindow, List<String>) -> Unit {

    override fun invoke(popup: BasePopupWindow, selectedTexts: List<String>) {
        // UMeng统计：快速搭讪
        UmengEventAction.getEventAct(activity, "shyb_002", "缘分推荐-快速搭讪")
        popup.dismiss()
    }
}
