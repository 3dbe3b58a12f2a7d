package com.obreren.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Icon-plus-text button (a pay method, for example): the icon is the text's compound drawable, and the
 * selected state picks the background from its selector.
 */
class ImageTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  AppCompatTextView(context, attrs, defStyleAttr) {
  init {
    if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) gravity = Gravity.CENTER
    isClickable = true
  }
}
