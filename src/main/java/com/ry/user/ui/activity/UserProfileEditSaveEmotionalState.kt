/*
 * Picker callback that saves the emotional state as a one-entry map through the profile update;
 * index 0 is sent as 0, with no offset.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面情感状态选完后回调
 */
internal class UserProfileEditSaveEmotionalState(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Emotional state is sent as the raw index, so reordering picker options changes the stored
     * meaning.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("emotionalState" to intIndex)
        mActivity.viewModel.updateProfile(map)
    }

}
