/*
 * Handles partial rebinds of a recommended-user row, which run when notifyItemChanged is called
 * with a payload. Only the chat icon changes, and the rest of the row is left as it is. The
 * binding is found the same way as in the full bind: reflectively on first use, then cached on the
 * holder. "unlock" is the payload that updateUnlockedUser sends.
 */
package com.ry.user.ui.fragment

import android.view.View
import com.obreren.commonres.R as cmR
import com.drake.brv.BindingAdapter
import com.ry.user.R
import com.ry.user.databinding.ItemRecommendUserBinding
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

object RecommendUserPayloadLambda :
    Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, List<Any>, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, payload: List<Any>) {
        // Bind the item view on first use and cache the binding on the holder
        val binding = (if (holder.viewBinding == null) {
            try {
                val itemBinding = ItemRecommendUserBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as? ItemRecommendUserBinding
                holder.viewBinding = itemBinding
                itemBinding
            } catch (e: InvocationTargetException) {
                null
            }
        } else {
            holder.viewBinding as? ItemRecommendUserBinding
        }) ?: return
        // Payloads are applied in order, so if both tags arrive the later one's icon wins. Unknown
        // values are ignored, and an empty list changes nothing.
        payload.forEach {
            if (it == "unlock") {
                binding.ivCardChat.setImageResource(cmR.drawable.icon_chat)
            }
            if (it == "hitOn") {
                binding.ivCardChat.setImageResource(R.drawable.icon_chat_chat)
            }
        }
    }
}
