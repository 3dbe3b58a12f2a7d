/*
 * Click handler for an unlock option: sends its id, the dialog's unlock type and the viewed user's
 * id to the view model.
 */
package com.ry.user.ui.activity

import com.ry.user.ui.intent.UserDetailIntent

internal class UserDetailUnlockClick(
	private val activity: UserDetailActivity,
	private val intent: UserDetailIntent.ShowUnlockData,
) : (Int) -> Unit {
	override fun invoke(id: Int) {
		// The user id is sent as a string.
		activity.viewModel.unlock(intent.type, id, activity.mUserId.toString())
	}
}
