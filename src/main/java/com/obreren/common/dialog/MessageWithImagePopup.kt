/*
 * Builds a general message popup with an optional background, icon and title, message text that
 * can be clickable, and confirm and cancel buttons. Every part is chosen through constructor
 * arguments with defaults and is set up once in init. Tapping outside and the back key do not
 * close it, so only the buttons can, and only when their dismiss flags are true. Each button
 * dismisses first, if its flag allows, and then runs its callback.
 */
package com.obreren.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obreren.common.R
import com.obreren.common.extend.asString
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import razerdp.basepopup.BasePopupWindow

/**
 *<p>带图消息弹窗
 *
 */
class MessageWithImagePopup(
    context: Context,
    isOutSideDismiss: Boolean = true,
    @DrawableRes backgroundRedId: Int = 0,
    @DrawableRes remindIconResId: Int = 0,
    showTitle: Boolean = true,
    title: String = R.string.dialog_title.asString(context),
    messageCanClick: Boolean = true,
    message: CharSequence,
    messageGravity: Int = Gravity.CENTER,
    confirmTextColor: Int = 0,
    confirmText: String = com.obreren.commonres.R.string.confirm.asString(context),
    confirmClickDismiss: Boolean = true,
    onConfirmClick: () -> Unit = {},
    showCancelBtn: Boolean = false,
    cancelTextColor: Int = 0,
    cancelText: String = com.obreren.commonres.R.string.cancel.asString(context),
    cancelClickDismiss: Boolean = true,
    onCancelClick: () -> Unit = {}
) : BasePopupWindow(context) {


    init {
        setContentView(R.layout.popup_message_with_image)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(Color.parseColor("#66000000"))
        val contentView = findViewById<ConstraintLayout>(R.id.contentView)
        val ivRemindIcon = findViewById<ImageView>(R.id.ivRemindIcon)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        //背景
        if (backgroundRedId > 0) {
            contentView.setBackgroundResource(backgroundRedId)
        }
        //图标
        if (remindIconResId > 0) {
            ivRemindIcon.show()
            ivRemindIcon.setImageResource(remindIconResId)
        } else {
            ivRemindIcon.remove()
        }
        //标题
        tvTitle.show(showTitle)
        tvTitle.text = title
        if (messageCanClick) {
            // LinkMovementMethod lets ClickableSpans in a CharSequence message respond to taps; a
            // plain String message shows no difference.
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
        }
        tvMessage.text = message
        tvMessage.gravity = messageGravity
        //确定按钮
        btnConfirm.text = confirmText
        // A color of 0 is treated as "not set" and keeps the layout's text color, so a color whose
        // int value is 0 cannot be passed.
        if (confirmTextColor != 0) {
            btnConfirm.setTextColor(confirmTextColor)
        }
        // dismiss runs before onConfirmClick. With confirmClickDismiss false the popup stays open,
        // and the callback must close it if needed.
        btnConfirm.setOnShakeProofClickListener {
            if (confirmClickDismiss) {
                dismiss()
            }
            onConfirmClick()
        }
        //取消按钮
        btnCancel.show(showCancelBtn)
        btnCancel.text = cancelText
        if (cancelTextColor != 0) {
            btnCancel.setTextColor(cancelTextColor)
        }
        btnCancel.setOnShakeProofClickListener {
            if (cancelClickDismiss) {
                dismiss()
            }
            onCancelClick()
        }
    }
}
