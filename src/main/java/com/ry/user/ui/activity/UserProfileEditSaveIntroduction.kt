/*
 * Confirm listener for the introduction text popup. Unlike the picker callbacks, it implements the
 * popup's listener interface, and its internal constructor lets only this module create one.
 */
package com.ry.user.ui.activity

import com.obreren.common.dialog.EditTextPopup
import java.util.HashMap

/**
 * 用户资料编辑页面自我介绍编辑后回调
 */
class UserProfileEditSaveIntroduction internal constructor(private val mActivity: UserProfileEditActivity) : EditTextPopup.OnConfirmClickListener{
    /**
     * Sends only the introduction field; the typed text goes as is, so empty text clears the
     * introduction.
     */
    override fun onConfirmClick(text: String) {
        val map: HashMap<String, Any> = hashMapOf("introduction" to text)
        mActivity.viewModel.updateProfile(map)
    }

}
