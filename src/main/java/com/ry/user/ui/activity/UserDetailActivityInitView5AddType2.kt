/*
 * Returns the constructor's layout for any model and position, ignoring both.
 */
package com.ry.user.ui.activity

internal class UserDetailActivityInitView5AddType2(
	private val layout: Int,
) : (Any, Int) -> Int {
	override fun invoke(model: Any, position: Int): Int {
		return layout
	}
}
