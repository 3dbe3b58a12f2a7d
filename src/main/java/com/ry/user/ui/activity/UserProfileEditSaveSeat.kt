/*
 * Picker callback that saves the seat choice as a one-entry map through the profile update; the
 * index goes unused.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面坐姿选完后回调
 */
internal class UserProfileEditSaveSeat(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Seat is sent as the chosen display text, not its index.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("seat" to s)
        mActivity.viewModel.updateProfile(map)
    }

}
