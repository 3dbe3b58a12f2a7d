/*
 * Shows a bottom-anchored popup with a non-cyclic wheel for picking one PriceConfig2 entry,
 * sliding in from and out to the bottom edge. After construction, callers must call
 * initPopupWindow to bind the title, list and confirm callback. An empty list returns early and
 * leaves the views unbound. Confirm passes the wheel's current item and its index on only when
 * that item's satisfy flag is true; otherwise it shows a short toast.
 */
package com.ry.setting.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.obreren.common.R
import com.obreren.mvi.widget.wheelview.view.WheelView
import com.ry.setting.data.PriceConfig2
import com.ry.setting.ui.adapter.PriceConfig2WheelAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PriceConfig2SelectPopup(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_wheel_select)
        setPopupGravity(Gravity.BOTTOM)
    }

    fun initPopupWindow(
        title: String = "",
        list: List<PriceConfig2>,
        defaultSelected: Int = 0,
        onConfirmClick: ((item: PriceConfig2, index: Int) -> Unit) = { _, _ -> }
    ) {
        if (list.isEmpty()) {
            return
        }
        // Only an index at or past the list end falls back to 0; for example, 5 with 3 items
        // selects 0.
        val selected: Int = if (defaultSelected >= list.size) {
            0
        } else {
            defaultSelected
        }

        findViewById<AppCompatTextView>(R.id.title).text = title

        val wheelView: WheelView = findViewById(R.id.wheelView)
        wheelView.isCyclic = false

        findViewById<View>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            // The position is read at click time, so it reflects any scrolling since setup.
            val item: PriceConfig2 = list[wheelView.currentItem]
            if (item.satisfy) {
                onConfirmClick(item, wheelView.currentItem)
            } else {
                Toast.makeText(context,"此选项暂时无法选择", Toast.LENGTH_SHORT).show()
            }
        }

        // Fewer than 8 entries shows 8 rows, and larger lists show 10.
        if (list.size < 8) {
            wheelView.setItemsVisibleCount(8)
        } else {
            wheelView.setItemsVisibleCount(10)
        }

        wheelView.adapter = PriceConfig2WheelAdapter(list)
        // The position is set after the adapter so that it refers to the bound list.
        wheelView.currentItem = selected
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
