/*
 * Wraps one drawable resource id, defaulting to a fixed image from this module's resources.
 */
package com.ry.user.data

import com.ry.user.R

data class MatchmakerHeaderItem(
    val imageRes: Int = R.drawable.lijikaitonghongiang
) {
    companion object
}
