/*
 * Shows a centered popup with a wechat string that the user can copy to the clipboard. Tapping
 * outside and the back key are both disabled, so the close icon and the copy action are the only
 * ways to close it. Copying always dismisses the popup afterwards.
 */
package com.obreren.common.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.R
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import razerdp.basepopup.BasePopupWindow

class LookWechatPopup(context: Context, wechat: String) : BasePopupWindow(context) {

    /**
     * These views are looked up lazily, so they are first read in init only after setContentView
     * has set the layout.
     */
    private val tvRight: AppCompatTextView by lazy { findViewById(R.id.tv_right) }
    private val tvWechat: AppCompatTextView by lazy { findViewById(R.id.tv_wechat) }
    private val ivClose: AppCompatImageView by lazy { findViewById(R.id.img_close) }
    private val tvTips: AppCompatTextView by lazy { findViewById(R.id.tv_tips) }

    init {
        setContentView(R.layout.dialog_look_wechat)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        tvWechat.text = wechat
        val ss = SpannableStringBuilder(tvTips.text)
        // Colors characters 5 through 8 (end index 9 is exclusive) of the tips text taken from the
        // layout. If that text is shorter than 9 characters, setSpan throws.
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#7D53FB")), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvTips.text = (ss)
        ivClose.setOnClickListener { dismiss() }
        tvRight.setOnShakeProofClickListener {
            val cm = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("message", wechat)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // The clip is set even when the string is empty; only the success toast is skipped.
            if (!TextUtils.isEmpty(wechat)) {
                // 显示 Toast 消息
                toastShort(context.resources.getString(com.ry.umeng.R.string.copy_success))
            }

            dismiss()
        }

    }

}
