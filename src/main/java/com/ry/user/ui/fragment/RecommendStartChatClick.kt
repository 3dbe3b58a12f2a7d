/*
 * Click handler for a user list row that opens a one-to-one chat with that user, then logs an
 * analytics event.
 */
package com.ry.user.ui.fragment

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.drake.brv.BindingAdapter
import com.ry.umeng.UmengEventAction
import com.ry.user.data.UserRsp

internal class RecommendStartChatClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val model: UserRsp
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The chat route takes the user id as a string, so it is interpolated here.
        RouterTools.Message.startC2CChatActivity(
            holder.context,
            "${model.userId}",
            model.nickname,
            model.avatar
        )
        UmengEventAction.getEventAct(
            holder.context,
            "shyb_002",
            "用户列表跳转到聊天界面"
        )
    }
}
