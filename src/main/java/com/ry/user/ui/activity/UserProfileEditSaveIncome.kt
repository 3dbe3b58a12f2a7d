/*
 * Picker callback that saves monthly income as a one-entry map through the profile update; unlike
 * height and weight, no offset is added.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面月收入选完后回调
 */
internal class UserProfileEditSaveIncome(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Income is sent as the raw picker index, so the picker's option order must match the server's
     * codes.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("income" to intIndex)
        mActivity.viewModel.updateProfile(map)
    }

}
