/*
 * Handles a text accost click in the recommendation popup. It logs a UMeng event under shyb_002
 * and closes the popup only in one case.
 */
package com.ry.message.ui.dialog

import android.app.Activity
import com.ry.main.data.AccostRecommendUsers
import com.ry.umeng.UmengEventAction
import razerdp.basepopup.BasePopupWindow

/**
 * 缘分推荐-文字搭讪点击处理器
 */
internal class RecommendQuickAccostSendHandler(
    private val activity: Activity,
    private val users: AccostRecommendUsers
) : (BasePopupWindow, List<Long>) -> Unit {

    override fun invoke(popup: BasePopupWindow, idList: List<Long>) {
        // UMeng统计：文字搭讪点击
        UmengEventAction.getEventAct(activity, "shyb_002", "缘分推荐-文字搭讪点击")
        // The popup closes only when the users data marks a simple operation. Otherwise it stays
        // open after the click.
        if (users.isSimpleOperation) {
            popup.dismiss()
        }
    }
}
