/*
 * Picker callback that saves the divide choice by handing a one-entry map to the view model's
 * profile update.
 */
package com.ry.user.ui.activity

import java.util.HashMap

/**
 * 用户资料编辑页面期望平摊选完后回调
 */
internal class UserProfileEditSaveDivide(private val mActivity: UserProfileEditActivity) :(String, Int) -> Unit{
    /**
     * Unlike the index-based fields, divide is sent as the chosen option's display text.
     */
    override fun invoke(s: String, intIndex: Int) {
        val map: HashMap<String, Any> = hashMapOf("divide" to s)
        mActivity.viewModel.updateProfile(map)
    }

}
