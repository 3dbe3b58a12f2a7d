/*
 * Configures an adapter for album lists: String models map to the album layout, and
 * RecommendAlbumOnBind fills each bound cell.
 */
package com.ry.user.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

object RecommendAlbumSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<String>(RecommendAlbumType)
        setup.onBind(RecommendAlbumOnBind)
    }

}
