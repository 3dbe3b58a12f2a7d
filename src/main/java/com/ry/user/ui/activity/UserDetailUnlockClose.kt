/*
 * Runs when the unlock dialog closes and uses the dialog's type to decide whether the detail
 * screen stays open.
 */
package com.ry.user.ui.activity

import com.ry.user.ui.intent.UserDetailIntent

internal class UserDetailUnlockClose(
	private val intent: UserDetailIntent.ShowUnlockData,
	private val activity: UserDetailActivity,
) : () -> Unit {
	override fun invoke() {
		// Only type 1 closes the screen.
		if (intent.type == 1) {
			activity.finish()
		}
	}
}
