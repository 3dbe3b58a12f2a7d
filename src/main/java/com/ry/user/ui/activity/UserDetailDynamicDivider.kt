/*
 * Decoration setup for the profile's dynamic media list, passed to the list builder as a function;
 * unlike the grid setups, it leaves includeVisible unchanged.
 */
package com.ry.user.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal class UserDetailDynamicDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.HORIZONTAL
        // Gap of 8 with the flag set to true, between rows laid out horizontally.
        divider.setDivider(8, true)
    }
}
