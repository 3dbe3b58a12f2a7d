package com.obreren.common.dialog

import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils

/**
 * BasePopup 3.2's hideKeyboardOnDismiss, which the served 3.1.8 lacks: closes the soft keyboard when the popup
 * is dismissed, then calls the dismiss listener set before.
 */
fun BasePopupWindow.hideKeyboardOnDismiss(hide: Boolean): BasePopupWindow {
    if (!hide) return this
    // Read before it is replaced, so the earlier listener still runs after the keyboard closes. It
    // is null when none was set.
    val previous = onDismissListener
    return setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            context?.let { KeyboardUtils.close(it) }
            previous?.onDismiss()
        }
    })
}
