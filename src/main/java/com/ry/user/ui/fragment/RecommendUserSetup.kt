/*
 * Configures an adapter for recommended users: UserRsp models use the item_near_user layout, and
 * RecommendUserOnBind fills each bound card.
 */
package com.ry.user.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ry.user.R
import com.ry.user.data.UserRsp

object RecommendUserSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<UserRsp>(R.layout.item_near_user)
        setup.onBind(RecommendUserOnBind)
    }
}
