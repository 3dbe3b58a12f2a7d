/*
 * Collects settings for an options picker into one PickerOptions whose select listener is set at
 * construction. Each setter returns the builder, and build hands that same object to a new
 * OptionsPickerView.
 */
package com.obreren.mvi.widget.pickerview.builder

import android.content.Context
import com.obreren.mvi.widget.pickerview.listener.OnOptionsSelectListener
import com.obreren.mvi.widget.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, listener: OnOptionsSelectListener) {
    private val options = PickerOptions().apply { optionsSelectListener = listener }

    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }
    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }
    fun setItemVisibleCount(count: Int) = apply { options.itemVisibleCount = count }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }
    fun setCancelText(text: String) = apply { options.cancelText = text }
    fun setSubmitText(text: String) = apply { options.submitText = text }
    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    /**
     * The item type is picked at build time, as the options carry none.
     */
    fun <T> build() = OptionsPickerView<T>(context, options)
}
