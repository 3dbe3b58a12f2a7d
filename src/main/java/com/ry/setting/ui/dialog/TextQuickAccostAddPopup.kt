/*
 * Bottom popup that reports the entered text on confirm but does not close itself; clearEditText
 * resets it for reuse.
 */
package com.ry.setting.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ry.setting.R
import razerdp.basepopup.BasePopupWindow

/**
 * 新增文本招呼语：确认时回调输入的文字（去掉首尾空白）
 */
class TextQuickAccostAddPopup(context: Context, onConfirm: (String) -> Unit) : BasePopupWindow(context) {
    /**
     * Lazy so the lookup runs after init sets the content view; property initializers above init
     * run first.
     */
    private val editText by lazy { findViewById<AppCompatEditText>(R.id.editText) }

    init {
        setContentView(R.layout.dialog_text_quick_accost_add)
        setPopupGravity(Gravity.BOTTOM)
        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            onConfirm(editText.text?.toString()?.trim() ?: "")
        }
    }

    fun clearEditText() {
        editText.setText("")
    }
}
