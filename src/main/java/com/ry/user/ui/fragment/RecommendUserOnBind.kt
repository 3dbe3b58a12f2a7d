/*
 * Binds one recommended-user card from a UserRsp: avatar, nickname, half-screen widths, online and
 * VIP badges, optional distance and service labels, and two click handlers. Nothing happens if the
 * holder lacks an ItemNearUserBinding or a UserRsp model. Widths are recomputed on every bind from
 * the current screen width.
 */
package com.ry.user.ui.fragment

import com.blankj.utilcode.util.ScreenUtils
import com.obreren.common.data.Vip
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.BindingAdapter
import com.ry.user.data.UserRsp
import com.ry.user.databinding.ItemNearUserBinding

object RecommendUserOnBind : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBindingOrNull<ItemNearUserBinding>()?.let { binding ->
            holder.getModelOrNull<UserRsp>()?.let { model ->
                binding.ivAvatar.load(holder.context, model.avatar)
                binding.tvNickname.text = model.nickname
                //半屏宽-边距
                binding.viewBg.layoutParams = binding.viewBg.layoutParams.apply {
                    // Example: a 1080px screen at 3x density gives 540 - 60 = 480px here and 540 -
                    // 45 = 495px for the avatar, so the background is 5dp narrower.
                    width = ScreenUtils.getScreenWidth()
                        .div(2) - 20.dp2px().toInt()
                }
                binding.ivAvatar.layoutParams = binding.ivAvatar.layoutParams.apply {
                    width = ScreenUtils.getScreenWidth().div(2) - 15.dp2px().toInt()
                }
                // The online badge shows only when online equals 1, and the VIP icon only for the
                // NormalVip type.
                binding.layoutOnlineLabel.show(model.online == 1)
                binding.ivVipLevel.show(model.member == Vip.NormalVip.type)
                // A blank distance removes tvKm instead of showing an empty label; divide below
                // follows the same pattern.
                when (model.distance.isNotBlank()) {
                    true -> {
                        binding.tvKm.show()
                        binding.tvKm.text = model.distance
                    }
                    false -> binding.tvKm.remove()
                }
                when (model.divide.isNotBlank()) {
                    true -> {
                        binding.tvServiceLabel.show()
                        binding.tvServiceLabel.text = model.divide
                    }
                    false -> binding.tvServiceLabel.remove()
                }
                // The shake-proof listeners are set again on every bind, so each click captures
                // this holder and the current model.
                with(RxClickTools) {
                    binding.cardChat.setOnShakeProofClickListener { RecommendStartChatClick(holder, model)(it) }
                    binding.root.setOnShakeProofClickListener { RecommendOpenProfileClick(holder, model)(it) }
                }
            }
        }
    }

}
