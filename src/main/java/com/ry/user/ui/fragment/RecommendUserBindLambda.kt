/*
 * Fills one recommended-user list row from the UserRsp that the holder carries: avatar, nickname,
 * a " | "-joined info line, badges, introduction, a horizontal album list, the chat icon and two
 * click handlers. The row binding comes from the generated static bind method, called by
 * reflection, and is stored on the holder so that later binds reuse it. The fragment's
 * viewModel.type decides whether the info line starts with distance or city. The fragment and
 * holder are also handed to the chat click handler.
 */
package com.ry.user.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.data.AuthState
import com.obreren.common.data.Vip
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ry.user.R
import com.ry.user.data.UserRsp
import com.ry.user.databinding.ItemRecommendUserBinding
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

class RecommendUserBindLambda(
    private val fragment: RecommendUserFragment
) :
    Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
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

        // If the holder's data is not a UserRsp, the method returns and the row keeps whatever it
        // showed before.
        val model = holder._data as? UserRsp ?: return
        binding.ivAvatar.loadRoundAvatar(holder.context, model.avatar)
        binding.tvNickname.text = model.nickname

        val stringBuffer = StringBuilder()
        // When type is 1 the line starts with distance; for any other type it starts with city.
        // Example: type 1, distance "2km", age 25, education "Bachelor", with blank occupation and
        // income, gives "2km | 25" plus the unit_age string, then " | Bachelor".
        if (fragment.viewModel.type == 1) {
            if (model.distance.isNotBlank()) {
                stringBuffer.append(model.distance).append(" | ")
            }
        } else {
            if (model.city.isNotBlank()) {
                stringBuffer.append(model.city).append(" | ")
            }
        }

        // Age is always written. The leading field appends its separator after itself, and each
        // later field puts its separator first, so the line never starts or ends with " | ".
        stringBuffer.append(model.age.toString()).append(fragment.getString(R.string.unit_age))

        if (model.education.isNotBlank()) {
            stringBuffer.append(" | ").append(model.education)
        }
        if (model.occupation.isNotBlank()) {
            stringBuffer.append(" | ").append(model.occupation)
        }
        if (model.income.isNotBlank()) {
            stringBuffer.append(" | ").append(model.income)
        }

        binding.tvUserInfo.text = stringBuffer.toString()

        binding.ivVipLevel.show(model.member == Vip.NormalVip.type)
        binding.ivRealAvatarAuth.show(model.realAvatarAuthState == AuthState.Success.state)

        binding.layoutOnlineLabel.show(model.online == 1)

        // The introduction view is shown even when the introduction text is blank.
        binding.tvIntro.show()
        binding.tvIntro.text = model.introduction

        // Both branches set the album list's visibility, so a recycled row does not keep the state
        // from its previous user.
        if (model.albums.isEmpty()) {
            binding.layoutDynamic.remove()
        } else {
            binding.layoutDynamic.show()
            binding.layoutDynamic.linear(RecyclerView.HORIZONTAL).setup(
                RecommendAlbumSetup
            ).models = model.albums
        }

        // isSayHi picks the accost icon. A later "unlock" or "hitOn" payload can change this icon
        // without a full rebind.
        binding.ivCardChat.setImageResource(if (model.isSayHi) R.drawable.icon_chat_accost else R.drawable.icon_chat_chat)

        with(RxClickTools) {
            // The chat handler gets the holder and the fragment. The profile handler opens from
            // the holder and model.
            binding.cardChat.setOnShakeProofClickListener(block = RecommendUserChatClick(model, fragment, holder))

            binding.root.setOnShakeProofClickListener(
                block = RecommendOpenProfileClick(
                    holder,
                    model
                )
            )
        }
    }
}
