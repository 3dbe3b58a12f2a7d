/*
 * Maps every String item, at any position, to the one album item layout.
 */
package com.ry.user.ui.fragment

import com.ry.user.R

object RecommendAlbumType : (String, Int) -> Int {
    override fun invoke(item: String, p: Int): Int {
        return R.layout.item_recommend_user_albums
    }
}
