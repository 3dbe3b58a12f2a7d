/*
 * Picker callback that saves weight as a one-entry map through the profile update; the picker's
 * first option must stand for 30.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面体重选完后回调
 */
internal class UserProfileEditSaveWeight(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * The picker index is offset by 30 to give the stored weight, so index 0 sends 30 and index 25
     * sends 55.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("weight" to intIndex +30)
        mActivity.viewModel.updateProfile(map)
    }

}
