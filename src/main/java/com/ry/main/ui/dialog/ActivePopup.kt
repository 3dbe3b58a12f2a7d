/*
 * Centred popup with an image and a close button, both using shake-proof click listeners. Clicking
 * the image runs the caller's action and then dismisses; clicking close only dismisses.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obreren.mvi.tools.RxClickTools
import com.ry.main.R
import razerdp.basepopup.BasePopupWindow

/**
 * 首页活动弹窗（activityType 为配置中的活动）：点击图片进入活动，点击关闭按钮关闭
 */
class ActivePopup(context: Context, activityType: String, onClick: () -> Unit) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_main_active)
        with(RxClickTools) {
            // activityType is stored as the image's contentDescription.
            findViewById<View>(R.id.ivContent).apply { contentDescription = activityType }.setOnShakeProofClickListener {
                // The caller's action runs before the popup is dismissed.
                onClick()
                dismiss()
            }
            findViewById<View>(R.id.ivClose).setOnShakeProofClickListener { dismiss() }
        }
    }
}
