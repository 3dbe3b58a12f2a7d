package com.ry.user.ui.activity

import com.ry.user.ui.intent.UserDetailIntent

internal class UserDetailUnlockStartOther(
	private val intent: UserDetailIntent,
	private val activity: UserDetailActivity,
) : () -> Unit {
	override fun invoke() {
		// The intent must be ShowUnlockData or the cast throws; only type 1 closes the screen.
		if ((intent as UserDetailIntent.ShowUnlockData).type == 1) {
			activity.finish()
		}
	}
}
