/*
 * Divider setup for the user list: vertical orientation and 6dp spacing (the true flag marks the
 * unit as dp), with includeVisible turned on.
 */
package com.ry.user.ui.fragment

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

object RecommendUserDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.VERTICAL
        divider.includeVisible = true
        divider.setDivider(6, true)
    }
}
