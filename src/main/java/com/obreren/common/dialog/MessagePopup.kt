package com.obreren.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.obreren.common.R
import razerdp.basepopup.BasePopupWindow

/**
 * Centred confirm dialog: an optional title, a message and a confirm button, with an optional cancel button.
 * The callers name the same parts differently, so several parameters share one role:
 * message = [message] / [content] / [mMsg]; confirm text = [confirmText] / [okText] / [rightButton];
 * cancel text = [cancel] / [leftButton] (either shows the cancel button, as do [textCancel] and [isShowCancel]);
 * confirm action = [onConfirm] (also the trailing lambda) / [confirmCallback] / [confirmClick] /
 * [onRightButtonClickListener] / [ok]. [isCancel] lets a tap outside or the back key close it.
 */
class MessagePopup(
    context: Context,
    isCancel: Boolean = true,
    title: CharSequence? = null,
    message: CharSequence? = null,
    content: CharSequence? = null,
    mMsg: CharSequence? = null,
    isContentHtml: Boolean = false,
    gravity: Int = Gravity.CENTER,
    lightOff: Boolean = true,
    confirmText: String? = null,
    okText: String? = null,
    rightButton: String? = null,
    cancel: String? = null,
    leftButton: String? = null,
    textCancel: Boolean = false,
    isShowCancel: Boolean = textCancel || cancel != null || leftButton != null,
    onCancel: () -> Unit = {},
    confirmCallback: () -> Unit = {},
    confirmClick: () -> Unit = {},
    onRightButtonClickListener: () -> Unit = {},
    ok: () -> Unit = {},
    onConfirm: () -> Unit = {}
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_message)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(isCancel)
        setBackPressEnable(isCancel)
        // With lightOff false, the dimmed backdrop is made transparent.
        if (!lightOff) setBackgroundColor(Color.TRANSPARENT)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        val btnConfirm = findViewById<TextView>(R.id.btnConfirm)
        val btnCancel = findViewById<TextView>(R.id.btnCancel)
        // An empty title hides the view, just as null does.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = title
        // The first non-null value wins, so an empty message still shadows content. For example,
        // message "" with content "x" hides the message view.
        val text = message ?: content ?: mMsg
        tvMessage.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (isContentHtml) {
            // Links in the text (clickable spans or <a> tags) take taps.
            tvMessage.movementMethod = LinkMovementMethod.getInstance()
            // Only a String is parsed as HTML. Other CharSequences, such as text that already has
            // spans, are shown as given.
            tvMessage.text = if (text is String) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text
        } else {
            tvMessage.text = text
        }
        tvMessage.gravity = gravity
        btnConfirm.text = confirmText ?: okText ?: rightButton ?: context.getString(com.obreren.commonres.R.string.confirm)
        btnConfirm.setOnClickListener {
            // The popup is dismissed first. All five confirm callbacks then run in this order, and
            // each defaults to a no-op, so a caller passes whichever name it uses.
            dismiss()
            onConfirm(); confirmCallback(); confirmClick(); onRightButtonClickListener(); ok()
        }
        btnCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        // The cancel text falls back to the shared string even while the button is hidden.
        btnCancel.text = cancel ?: leftButton ?: context.getString(com.obreren.commonres.R.string.cancel)
        btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
    }
}
