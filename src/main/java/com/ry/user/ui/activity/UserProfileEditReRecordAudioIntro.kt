/*
 * Handler for recording the audio intro again, bound to the activity that owns the recording
 * popup.
 */
package com.ry.user.ui.activity

/**
 * 用户资料编辑页面打开录音弹窗的回调
 */
internal class UserProfileEditReRecordAudioIntro(private val mActivity: UserProfileEditActivity):() -> Unit{
    /**
     * Shows the same recording popup as the other recording callback.
     */
    override fun invoke() {
        mActivity.mAudioIntroRecordPopup.showPopupWindow()
    }

}
