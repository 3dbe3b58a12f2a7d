/*
 * Shows a top-anchored popup that offers two choices and reports the pick through confirmClick.
 * Tapping the first view sends 1 and the second sends 2, and either tap then closes the popup; an
 * outside tap closes it with no callback.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.mvi.tools.RxClickTools
import com.ry.main.R
import razerdp.basepopup.BasePopupWindow

class PublishSelectPopup(context: Context, confirmClick: (type: Int) -> Unit) :
    BasePopupWindow(context) {
    private val tvDynamic: AppCompatTextView by lazy {
        findViewById(
            R.id.tvDynamic
        )
    }
    private val tvTask: AppCompatTextView by lazy {
        findViewById(
            R.id.tvTask
        )
    }

    init {
        setPopupGravity(Gravity.TOP)
        setOutSideDismiss(true)
        // The lazy views are first read below, so they are looked up only after this layout is
        // set.
        setContentView(R.layout.dialog_publish_select)
        with(RxClickTools) {
            //选择动态
            tvDynamic.setOnShakeProofClickListener {
                confirmClick.invoke(1)
                dismiss()
            }
            //选择任务
            tvTask.setOnShakeProofClickListener {
                confirmClick.invoke(2)
                dismiss()
            }
        }
    }
}
