/*
 * Handles the custom accost action of the recommendation popup. It logs a UMeng event under the
 * shyb_002 id that the other accost handlers also use, then closes the popup.
 */
package com.ry.message.ui.dialog

import android.app.Activity
import com.ry.umeng.UmengEventAction
import razerdp.basepopup.BasePopupWindow

/**
 * 缘分推荐-自定义搭讪处理器
 */
internal class RecommendQuickAccostCustomHandler(
    private val activity: Activity
) : (BasePopupWindow, String) -> Unit {

    override fun invoke(popup: BasePopupWindow, customText: String) {
        // UMeng统计：自定义搭讪
        UmengEventAction.getEventAct(activity, "shyb_002", "缘分推荐-自定义搭讪")
        popup.dismiss()
    }
}
