/*
 * Shows a centered message popup with a title, a body text and one confirm button that dismisses
 * it. Unlike the VIP popups, it leaves the outside-tap and back-key settings unchanged.
 */
package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.obreren.common.R
import razerdp.basepopup.BasePopupWindow

class ToastPopup(context: Context?, private val title: String, private val content: String) : BasePopupWindow(context) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val btnConfirm by lazy { findViewById<TextView>(R.id.btn_confirm) }

    init {
        setContentView(R.layout.dialog_toast)
        popupGravity = Gravity.CENTER
        tvTitle.text = title
        tvContent.text = content

        btnConfirm.setOnClickListener {
            dismiss()
        }
    }

}
