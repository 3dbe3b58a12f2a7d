package com.ry.user.ui.activity

import com.ry.user.ui.intent.UserDetailIntent

internal class UserDetailUnlockClick(
	private val activity: UserDetailActivity,
	private val intent: UserDetailIntent,
) : (Int) -> Unit {
	override fun invoke(id: Int) {
		// The intent must be ShowUnlockData or the cast throws; the user id is sent as a string.
		activity.viewModel.unlock((intent as UserDetailIntent.ShowUnlockData).type, id, activity.mUserId.toString())
	}
}
