/*
 * Configures a BRV list divider 6 dp thick that is also drawn along the list's outer edges.
 */
package com.ry.user.ui.fragment

import com.drake.brv.DefaultDecoration

internal object RecommendDividerDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            includeVisible = true
            setDivider(6, true)
        }
    }
}
