/*
 * Binds one row of the profile's dynamic media strip: a rounded thumbnail, a play badge for video
 * items, and a click that opens the user's dynamic list. It is handed to the adapter as a plain
 * function and uses the activity only to read its profile and to start the next screen.
 */
package com.ry.user.ui.activity

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.tools.loadRound
import com.drake.brv.BindingAdapter
import com.ry.user.databinding.ItemProfileDynamicBinding

internal class UserDetailDynamicBind(
	private val activity: UserDetailActivity,
) : (BindingAdapter.BindingViewHolder) -> Unit {
	override fun invoke(holder: BindingAdapter.BindingViewHolder) {
		// Rows whose binding or model is not of the expected type are left unbound.
		val binding = holder.getBindingOrNull<ItemProfileDynamicBinding>() ?: return
		val item = holder.getModelOrNull<DynamicMediaEntity>() ?: return
		// The image is loaded with rounded corners of 8dp converted to pixels for this context, at
		// a requested 200 by 200 size.
		binding.ivImage.loadRound(holder.itemView.context, item.imageUrl, 8.dp2px(holder.itemView.context).toInt(), 200, 200)
		// The play badge shows only when the item has a non-empty video URL, so image-only items
		// stay plain.
		binding.ivPlay.show(item.videoUrl.isNullOrEmpty().not())
		binding.root.setOnClickListener {
			// The profile is read at click time, so nothing happens until it has loaded
			activity.mUserProfile?.let { profile ->
				RouterTools.Dynamic.startUserDynamicActivity(
					this@UserDetailDynamicBind.activity, profile.userId
				)
			}
		}
	}

}
