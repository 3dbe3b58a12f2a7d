package com.obreren.common.tools

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 富文本工具
 */
object TextTool {

    /** 把 ssb 中第一处 text 设为可点击并着色（无下划线） */
    fun setClickableSpan(ssb: SpannableStringBuilder, text: String, color: Int, clickableSpan: ClickableSpan) {
        val start = ssb.indexOf(text)
        if (start < 0) return
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = clickableSpan.onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** 用 font 标签给 text 着色，供 Html.fromHtml 使用 */
    fun wrapperColor(colorHex: String, text: String): String = "<font color=\"$colorHex\">$text</font>"
}
