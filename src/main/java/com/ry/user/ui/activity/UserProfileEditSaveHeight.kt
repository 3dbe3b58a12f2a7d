/*
 * Picker callback that saves height as a one-entry map through the profile update; the picker's
 * first option must stand for 150.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面身高选完后回调
 */
internal class UserProfileEditSaveHeight(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Height is the index plus 150, so index 0 sends 150 and index 30 sends 180.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("height" to intIndex + 150)
        mActivity.viewModel.updateProfile(map)
    }

}
