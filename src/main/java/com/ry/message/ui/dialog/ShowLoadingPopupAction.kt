/*
 * Shows the QuickPopup it holds when invoked, as a no-argument function.
 */
package com.ry.message.ui.dialog

import razerdp.widget.QuickPopup

internal class ShowLoadingPopupAction(private val loadingDialog: QuickPopup) :
    () -> Unit {

    override fun invoke() {
        loadingDialog.showPopupWindow()
    }
}
