/*
 * Profile tap handler: opens the user profile screen for the bound model's userId, nickname and
 * avatar, using the holder's context at click time.
 */
package com.ry.user.ui.fragment

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.drake.brv.BindingAdapter
import com.ry.user.data.UserRsp

class RecommendUserProfileClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: UserRsp
) : (View) -> Unit {
    override fun invoke(view: View) {
        RouterTools.User.startUserProfileActivity(
            holder.context, model.userId, model.nickname, model.avatar
        )
    }

}
