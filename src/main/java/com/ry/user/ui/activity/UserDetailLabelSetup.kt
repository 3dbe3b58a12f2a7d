/*
 * Registers the personality label layout and binds each label's word text; the list setup calls it
 * with the adapter and its RecyclerView.
 */
package com.ry.user.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ry.user.R
import com.ry.user.data.LabelRsp
import com.ry.user.databinding.ItemPersonalityLabelBinding

internal class UserDetailLabelSetup : (BindingAdapter, RecyclerView) -> Unit {
	override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
		// Only LabelRsp models are mapped to this layout.
		adapter.addType<LabelRsp>(R.layout.item_personality_label)
		adapter.onBind {
			// Items that are not labels, or have another binding, are skipped rather than failing.
			val binding = getBindingOrNull<ItemPersonalityLabelBinding>() ?: return@onBind
			val item = getModelOrNull<LabelRsp>() ?: return@onBind
			binding.textView.text = item.wordText
			// Every label is forced into the selected state so it always draws with its selected
			// styling.
			binding.root.isSelected = true
		}
	}
}
