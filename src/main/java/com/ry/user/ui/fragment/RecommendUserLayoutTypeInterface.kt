/*
 * Returns the same layout id for every item and position, so there is one view type.
 */
package com.ry.user.ui.fragment

import kotlin.jvm.internal.Lambda

class RecommendUserLayoutTypeInterface(
    private val layout: Int
) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int) = layout
}
