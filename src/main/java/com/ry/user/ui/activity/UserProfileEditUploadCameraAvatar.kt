/*
 * Last step of the camera avatar chain: it receives the media entities the camera step returns and
 * uploads the first one's path through the view model.
 */
package com.ry.user.ui.activity

import com.obreren.common.data.entity.LocalMediaEntity

/**
 * 用户资料编辑页面拍照完成后上传头像的回调
 */
internal class UserProfileEditUploadCameraAvatar(private val mActivity:UserProfileEditActivity): (List<LocalMediaEntity>) -> Unit{
    override fun invoke(result: List<LocalMediaEntity>) {
        // Only the first captured item is uploaded; an empty result list would throw
        // IndexOutOfBoundsException here.
        mActivity.viewModel.uploadAvatar(mActivity, result[0].path)
    }
}
