/*
 * Handler for the first audio intro recording; it and the re-record handler share the activity's
 * single popup.
 */
package com.ry.user.ui.activity

/**
 * 用户资料编辑页面打开录音弹窗的回调
 */
internal class UserProfileEditRecordAudioIntro(private val mActivity: UserProfileEditActivity): () -> Unit{

    /**
     * Shows the popup already held by the activity rather than creating a new one.
     */
    override fun invoke() {
        mActivity.mAudioIntroRecordPopup.showPopupWindow()

    }
}
