/*
 * Picker callback that saves the drinking habit as a one-entry map through the profile update; the
 * option text goes unused.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面饮酒习惯选完后回调
 */
internal class UserProfileEditSaveDrink(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Drink codes start at 1, so index 0 is sent as 1 and index 2 as 3.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("drink" to intIndex + 1)
        mActivity.viewModel.updateProfile(map)
    }

}
