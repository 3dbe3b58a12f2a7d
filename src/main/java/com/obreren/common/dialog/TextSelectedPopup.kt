package com.obreren.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.obreren.common.R
import razerdp.basepopup.BasePopupWindow

/**
 * Drop-down menu of text items under an anchor view; a tap dismisses it and hands the item to [onSelect].
 * A width or height of 0 wraps the content.
 */
class TextSelectedPopup(
    context: Context,
    width: Int,
    height: Int,
    list: List<TextEntity>,
    onSelect: (TextEntity) -> Unit
) : BasePopupWindow(
    context,
    if (width > 0) width else ViewGroup.LayoutParams.WRAP_CONTENT,
    if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
) {

    class TextEntity(@StringRes val strResId: Int)

    init {
        setContentView(R.layout.popup_text_select)
        val container = findViewById<LinearLayout>(R.id.contentView)
        val inflater = LayoutInflater.from(context)
        /**
         * One row per entity, in list order. An empty list leaves the container empty.
         */
        list.forEach { entity ->
            val item = inflater.inflate(R.layout.popup_item_text, container, false)
            (item as TextView).setText(entity.strResId)
            item.setOnClickListener {
                dismiss()
                onSelect(entity)
            }
            container.addView(item)
        }
    }

    /** Shows the menu below [anchor], aligned to its end. */
    fun showPopupWindowAsView(anchor: View) {
        // The gravity is set on every call, so it overrides any gravity set before.
        setPopupGravity(Gravity.BOTTOM or Gravity.END)
        showPopupWindow(anchor)
    }
}
