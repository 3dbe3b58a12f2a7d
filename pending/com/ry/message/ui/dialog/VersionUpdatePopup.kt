package com.ry.message.ui.dialog

import android.content.Context

class VersionUpdatePopup(context: Context, title: String, content: String, force: Boolean, versionName: String, downloadUrl: String, action: () -> Unit) :
    GlobalRemindPopup(context, "$title $versionName", content, "立即更新", action)
 {
    init {
        // A forced update can only be left through the update button.
        setOutSideDismiss(!force)
        setBackPressEnable(!force)
    }
}
