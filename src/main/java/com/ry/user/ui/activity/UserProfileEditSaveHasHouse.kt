/*
 * Picker callback that saves house ownership as a one-entry map through the profile update; the
 * option text is ignored and index 0 sends 0.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面房产选完后回调
 */
internal class UserProfileEditSaveHasHouse(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * The house field takes the raw picker index, so option order must match the server codes.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("hasHouse" to intIndex)
        mActivity.viewModel.updateProfile(map)
    }

}
