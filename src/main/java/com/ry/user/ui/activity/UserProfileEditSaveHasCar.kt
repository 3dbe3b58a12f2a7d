/*
 * Picker callback that saves car ownership as a one-entry map through the profile update. It
 * ignores the option text, so index 1 sends 1.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面车产选完后回调
 */
internal class UserProfileEditSaveHasCar(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * The car field takes the raw picker index, so option order must match the server codes.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("hasCar" to intIndex)
        mActivity.viewModel.updateProfile(map)
    }
}
