package com.ry.message.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.extend.show
import com.ry.message.R
import razerdp.basepopup.BasePopupWindow

/** 版本更新 ([downloadUrl] is opened by the update action): a forced update has no ignore button and can't be closed by back or outside taps. */
class VersionUpdatePopup(
    context: Context,
    title: String,
    content: String,
    force: Boolean,
    versionName: String,
    downloadUrl: String,
    onUpdate: (BasePopupWindow) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_version_update)
        // A forced update ignores outside taps and the back key. Together with the hidden ignore
        // button, this leaves update as the only action.
        setOutSideDismiss(!force)
        setBackPressEnable(!force)
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatTextView>(R.id.tvVersionName).text = "V$versionName"
        // Turns the two-character sequence backslash-n in the text into real line breaks.
        findViewById<AppCompatTextView>(R.id.tvContent).text = content.replace("\\n", "\n")
        // Does not dismiss itself. versionUpdateAction closes the popup only when the update is
        // not forced.
        findViewById<AppCompatButton>(R.id.btnUpdate).setOnClickListener { onUpdate(this) }
        // The ignore button is hidden for a forced update.
        findViewById<AppCompatButton>(R.id.btnIgnore).apply { show(!force) }.setOnClickListener { dismiss() }
    }
}
