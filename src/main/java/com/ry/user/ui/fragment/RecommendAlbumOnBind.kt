/*
 * Binds one album cell by loading its String model as an image path into imageView with 2dp
 * rounded corners; a missing binding or a non-String model leaves the cell untouched.
 */
package com.ry.user.ui.fragment

import com.obreren.common.extend.dp2px
import com.obreren.common.tools.loadRound
import com.drake.brv.BindingAdapter
import com.ry.user.databinding.ItemRecommendUserAlbumsBinding

object RecommendAlbumOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBindingOrNull<ItemRecommendUserAlbumsBinding>()?.let { binding ->
            holder.getModelOrNull<String>()?.let { path ->
                binding.imageView.loadRound(holder.context, path, 2.dp2px().toInt())
            }
        }
    }

}
