/*
 * Chat-button tap handler: when isSayHi is true, it asks the fragment's view model to accost
 * userId at the holder's modelPosition; any other value opens the C2C chat screen with id,
 * nickname and avatar.
 */
package com.ry.user.ui.fragment

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.drake.brv.BindingAdapter
import com.ry.user.data.UserRsp

class RecommendUserChatClick(
    private val model: UserRsp,
    private val fragment: RecommendUserFragment,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (model.isSayHi) {
            true -> fragment.viewModel.accost(model.userId,holder.modelPosition)
            else -> RouterTools.Message.startC2CChatActivity(
                holder.context, model.userId.toString(), model.nickname, model.avatar
            )
        }
    }

}
