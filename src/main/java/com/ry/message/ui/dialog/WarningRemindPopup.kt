/*
 * Shows a centred, non-cancellable warning popup in one of two forms: a plain title-and-message
 * notice, or a violation notice with an optional seconds countdown. Both constructors inflate and
 * position the layout first and then fill the text views. The countdown runs on a main-looper
 * Handler through a self-reposting Runnable that shares remainingTime with updateCountdown. When
 * the count reaches zero, the stored callback runs and the popup dismisses itself. onDismiss then
 * removes any pending tick.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

class WarningRemindPopup : BasePopupWindow {

    /**
     * Resolved lazily on first access, so they work only after setContentView in initView has run.
     */
    private val tvTitle by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }
    private val tvMessage by lazy { findViewById<AppCompatTextView>(R.id.tvMessage) }
    private val tvCountdown by lazy { findViewById<AppCompatTextView>(R.id.tvCountdown) }

    // 倒计时相关
    private var countdownRunnable: Runnable? = null
    private var remainingTime = 0
    private val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Stored so that both the timer tick and updateCountdown can fire the same callback.
     */
    private var autoCloseCallback: (() -> Unit)? = null

    /**
     * 普通提醒：显示标题和内容，不带倒计时
     */
    constructor(context: Context, title: String?, content: String) : super(context) {
        // initView must come before setup, because setup reads the lazy views from the inflated
        // layout.
        initView()
        setupOriginalWarning(title, content)
    }

    /**
     * 违规提醒：可带倒计时，倒计时结束后回调并关闭弹窗
     */
    constructor(
        context: Context,
        title: String?,
        desc: String? = null,
        countdown: Int = 0,
        autoCloseCallback: (() -> Unit)? = null
    ) : super(context) {
        initView()
        setupViolationWarning(title, desc, countdown, autoCloseCallback)
    }

    private fun initView() {
        setContentView(R.layout.dialog_warning_remind)
        popupGravity = Gravity.CENTER
        // With outside taps and back presses disabled, the popup closes only through dismiss
        // calls.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayNavigationBarMode(536870912)

        // 根据底部是否有虚拟导航栏来设置底部向上抬起
        if (ImmersionBar.hasNavigationBar(context)) {
            val navigationBarHeight = ImmersionBar.getNavigationBarHeight(context)
            findViewById<View>(R.id.rootLayout).layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = navigationBarHeight
            }
        }
    }

    private fun setupOriginalWarning(title: String?, content: String) {
        title?.let { tvTitle.text = it }
        // Turns literal backslash-n sequences in the text into real line breaks.
        tvMessage.text = content.replace("\\n", "\n")
        tvCountdown.visibility = View.GONE
    }

    private fun setupViolationWarning(title: String?, desc: String?, countdown: Int, onAutoClose: (() -> Unit)?) {
        autoCloseCallback = onAutoClose

        title?.let { tvTitle.text = it }

        val defaultDesc = "系统检测到当前存在违规行为，\n请按平台规范进行绿色交友。多次\n触发违规将对账号进行封禁处理！"
        tvMessage.text = (desc ?: defaultDesc).replace("\\n", "\n")

        // A zero or negative countdown hides the counter and starts no timer, so the callback is
        // never fired by a timer.
        if (countdown > 0) {
            remainingTime = countdown
            tvCountdown.visibility = View.VISIBLE
            updateCountdownText()
            startCountdown()
        } else {
            tvCountdown.visibility = View.GONE
        }
    }

    private fun updateCountdownText() {
        tvCountdown.text = "（${remainingTime}）"
    }

    private fun startCountdown() {
        // For countdown 3: it shows (3), then (2) after one second and (1) after two; at three
        // seconds the value hits 0, the callback runs and the popup dismisses.
        countdownRunnable = object : Runnable {
            override fun run() {
                remainingTime--
                if (remainingTime > 0) {
                    updateCountdownText()
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    autoCloseCallback?.invoke()
                    dismiss()
                }
            }
        }
        countdownHandler.postDelayed(countdownRunnable!!, 1000)
    }

    /**
     * Cancels the pending tick and shows newTime; after this the number changes only through
     * further calls, and a value of 0 or less closes the popup at once.
     */
    fun updateCountdown(newTime: Int) {
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
        remainingTime = newTime
        updateCountdownText()
        if (remainingTime <= 0) {
            autoCloseCallback?.invoke()
            dismiss()
        }
    }

    /**
     * 关闭时清理计时器
     */
    override fun onDismiss() {
        super.onDismiss()
        // Removes a queued tick so the callback and dismiss cannot run again after closing.
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
    }
}
