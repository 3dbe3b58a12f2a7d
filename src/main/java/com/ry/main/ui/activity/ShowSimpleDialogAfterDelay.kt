/*
 * Waits one second, then shows the simple operation dialog only if the activity is still at least
 * STARTED.
 */
package com.ry.main.ui.activity

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

internal suspend fun MainActivity.showSimpleDialogAfterDelay() {
    delay(1000L)
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    showSimpleOperationDialog()
}
