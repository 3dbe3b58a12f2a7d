/*
 * When its popup window is dismissed, tells the global dialog manager that the intimacy level
 * entry guide dialog has closed.
 */
package com.ry.message.ui.dialog

import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import razerdp.basepopup.BasePopupWindow

class IntimacyLevelEntryGuideDismissListener : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        GlobalDialogManager.instance.dismissDialog(GlobalDialogType.IntimacyLevelEntryGuide)
    }
}
