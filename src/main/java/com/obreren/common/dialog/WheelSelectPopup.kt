/*
 * Shows a popup anchored to the bottom with a title, a wheel of items and cancel/confirm buttons,
 * sliding in from the bottom edge and back out to it. The init block sets the layout and gravity,
 * so the views that initPopupWindow looks up exist before it runs. initPopupWindow fills the wheel
 * and wires both buttons, and it has to be called with a non-empty list for the popup to show any
 * items.
 */
package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.R
import com.obreren.mvi.widget.pickerview.adapter.ArrayWheelAdapter
import com.obreren.mvi.widget.wheelview.view.WheelView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class WheelSelectPopup<T>(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_wheel_select)
        setPopupGravity(Gravity.BOTTOM)
    }

    fun initPopupWindow(
        title: String = "", list: List<T>, defaultSelected: Int = 0,
        onConfirmClick: (T, index: Int) -> Unit = { _, _ -> }
    ) {
        // An empty list returns before any view is touched, so the title stays unset, the buttons
        // get no listeners, and confirm can never index into an empty list.
        if (list.isEmpty()) return
        var defaultSelected = defaultSelected
        // An index past the end falls back to the first item: defaultSelected 5 with a 3-item list
        // becomes 0.
        if (defaultSelected >= list.size) {
            defaultSelected = 0
        }
        findViewById<AppCompatTextView>(R.id.title).text = title
        val wheelView = findViewById<WheelView>(R.id.wheelView)
        // With cyclic scrolling off, the wheel stops at the first and last items instead of
        // wrapping around.
        wheelView.isCyclic = false
        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
        // Confirm reads the wheel position at tap time and passes both the item and its index, but
        // it does not dismiss the popup, so the callback decides whether to close it.
        findViewById<View>(R.id.btnConfirm).setOnClickListener { onConfirmClick(list[wheelView.currentItem], wheelView.currentItem) }
        //设置显示数量
        if (list.size < 8) {
            wheelView.setItemsVisibleCount(8)
        } else {
            wheelView.setItemsVisibleCount(10)
        }
        wheelView.adapter = ArrayWheelAdapter(list)
        wheelView.currentItem = defaultSelected // 默认选中项
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
