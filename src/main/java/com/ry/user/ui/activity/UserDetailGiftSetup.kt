/*
 * Registers the gift layout and binds each gift's icon and title; the list setup calls it with the
 * adapter and its RecyclerView.
 */
package com.ry.user.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.tools.load
import com.drake.brv.BindingAdapter
import com.ry.user.R
import com.ry.user.databinding.ItemProfileGiftBinding

internal class UserDetailGiftSetup : (BindingAdapter, RecyclerView) -> Unit {
	override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
		// Only ChatGift models are mapped to this layout.
		adapter.addType<ChatGift>(R.layout.item_profile_gift)
		// Items that are not gifts, or have another binding, are skipped, so only gift rows get an
		// icon and title.
		adapter.onBind {
			val binding = getBindingOrNull<ItemProfileGiftBinding>() ?: return@onBind
			val item = getModelOrNull<ChatGift>() ?: return@onBind
			binding.ivGiftIcon.load(itemView.context, item.picUrl)
			binding.tvGiftName.text = item.title
		}
	}
}
