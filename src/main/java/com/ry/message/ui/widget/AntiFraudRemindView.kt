/*
 * Inflates a fixed layout holding a scrolling text line and a report button. It fills the text
 * once at construction from a string template, replacing the placeholder with a second string and
 * coloring only the inserted part. Every constructor chains to the four-argument one, so the text
 * is set before any caller can reach the view. The button has no action until initListener is
 * called with a user id.
 */
package com.ry.message.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.arouter.RouterTools
import com.obreren.mvi.tools.RxClickTools
import com.ry.message.R
import java.text.MessageFormat

class AntiFraudRemindView : ConstraintLayout {

    /**
     * Looked up lazily, so the first access must come after the inflate in initView, which the
     * constructor ensures.
     */
    private val tvAntiFraud by lazy { findViewById<MarqueeTextView>(R.id.tvAntiFraud) }
    private val btnReport by lazy { findViewById<AppCompatButton>(R.id.btnReport) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.view_anti_fraud_remind, this)

        // ********************************** 设置反诈骗提示 **********************************
        val antiFraudRemind = context.getString(R.string.anti_fraud_remind)
        val antiFraudRemindExample = context.getString(R.string.anti_fraud_remind_example)
        // 格式化文本（可能需要处理 MessageFormat 的转义问题）
        val formattedText = MessageFormat.format(antiFraudRemind, antiFraudRemindExample)
        // 查找需要高亮的部分
        val start = antiFraudRemind.indexOf("{0}")
        // Offsets come from the raw template, so template ab{0}cd with inserted text XY formats to
        // abXYcd with start 2 and end 4, covering exactly XY.
        val end = start + antiFraudRemindExample.length
        // 创建可修改的 SpannableStringBuilder
        val spannableString = SpannableStringBuilder(formattedText)
        val color = context.resources.getColor(com.obreren.commonres.R.color.text_color_primary)
        // 设置字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // 应用结果
        tvAntiFraud.text = spannableString
    }

    /**
     * Must be called by the owner after construction. Each call replaces the click listener with
     * one bound to the given id, which is passed twice to the report screen.
     */
    fun initListener(userId: Long) {
        with(RxClickTools) {
            btnReport.setOnShakeProofClickListener {
                RouterTools.Setting.startReportActivity(context, userId, userId, 0)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
