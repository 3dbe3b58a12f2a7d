/*
 * Click handler for a user list row that opens that user's profile with id, nickname and avatar,
 * then logs an analytics event.
 */
package com.ry.user.ui.fragment

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.drake.brv.BindingAdapter
import com.ry.umeng.UmengEventAction
import com.ry.user.data.UserRsp

internal class RecommendOpenProfileClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: UserRsp
) : (View) -> Unit {
    override fun invoke(it: View) {
        RouterTools.User.startUserProfileActivity(
            holder.context,
            model.userId,
            model.nickname,
            model.avatar
        )
        // The chat click uses the same event id, shyb_002; only the label tells the two apart.
        UmengEventAction.getEventAct(
            holder.context,
            "shyb_002",
            "用户列表跳转到用户详情"
        )
    }
}
