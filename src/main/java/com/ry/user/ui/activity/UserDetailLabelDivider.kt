/*
 * Decoration setup for the personality label grid; it matches the gift grid's setup but with a gap
 * of 16.
 */
package com.ry.user.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal class UserDetailLabelDivider : (DefaultDecoration) -> Unit {
	override fun invoke(divider: DefaultDecoration) {
		divider.includeVisible = false
		divider.orientation = DividerOrientation.GRID
		// Grid gap of 16 between cells only, with no divider drawn at the outer edges.
		divider.setDivider(16, true)
	}
}
