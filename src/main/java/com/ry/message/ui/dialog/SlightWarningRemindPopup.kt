/*
 * Shows a centered warning with a title, a message and a close button. Back presses and outside
 * taps are ignored, so only the button closes it. The constructor always goes through
 * setupOriginalWarning. The layout is adjusted so the card sits above the device's navigation bar.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

class SlightWarningRemindPopup(
    context: Context,
    title: String?, desc: String
) : BasePopupWindow(context) {

    private val tvTitle by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }

    private val tvMessage by lazy { findViewById<AppCompatTextView>(R.id.tvMessage) }

    private val btnClose by lazy { findViewById<AppCompatButton>(R.id.btnClose) }

    init {
        initView()
        setupOriginalWarning(title, desc)
    }

    private fun initView(){
        // This must run before btnClose is used, because the lazy views resolve through
        // findViewById on the content.
        setContentView(R.layout.dialog_slight_warning_remind)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        btnClose.setOnClickListener {
            dismiss()
        }
        setOverlayNavigationBarMode(536870912)
        // On devices that have a navigation bar, the root layout's bottom margin is set to that
        // bar's height. The cast expects the root's layout params to be MarginLayoutParams.
        if (ImmersionBar.hasNavigationBar(context)) {
            val navigationBarHeight: Int = ImmersionBar.getNavigationBarHeight(context)
            val rootLayout = findViewById<View>(R.id.rootLayout)
            val layoutParams = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = navigationBarHeight
        }
    }

    /**
     * 初始化原创警告弹窗
     *
     * @param title 标题（为空会有默认的）
     * @param desc 内容/描述
     */
    private fun setupOriginalWarning(title: String?, desc: String) {
        // A null title leaves the title text the layout already has.
        title?.let { tvTitle.text = it }
        // This turns each literal backslash followed by n into a real line break, so text
        // containing "a\nb" as two characters is shown on two lines.
        tvMessage.text = desc.replace("\\n", "\n")
    }

    /**
     * 初始化违规警告弹窗
     *
     * @param title 标题
     * @param desc 内容/描述(为空会有默认的)
     */
    private fun setupViolationWarning(title: String?, desc: String?) {
        title?.let { tvTitle.text = it }
        // A null desc falls back to a built-in Chinese violation notice, which already uses real
        // line breaks.
        val content = desc ?: "系统检测到当前存在违规行为，\n请按平台规范进行绿色交友。多次\n触发违规将对账号进行封禁处理！"
        tvMessage.text = content.replace("\\n", "\n")
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
