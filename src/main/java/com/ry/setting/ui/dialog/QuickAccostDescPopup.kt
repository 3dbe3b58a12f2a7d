/*
 * Centred popup that shows dialog_quick_accost_desc and dismisses itself when its confirm button
 * is tapped.
 */
package com.ry.setting.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ry.setting.R
import razerdp.basepopup.BasePopupWindow

/**
 * 招呼语说明
 */
class QuickAccostDescPopup(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_quick_accost_desc)
        setPopupGravity(Gravity.CENTER)
        findViewById<View>(R.id.btnConfirm).setOnClickListener { dismiss() }
    }
}
