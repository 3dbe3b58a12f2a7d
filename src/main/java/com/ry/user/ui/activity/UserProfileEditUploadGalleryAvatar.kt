/*
 * Last step of the gallery avatar chain: it uploads a picked path through the view model, with the
 * activity as context.
 */
package com.ry.user.ui.activity

/**
 * 用户资料编辑页面从相册选图后上传头像的回调
 */
internal class UserProfileEditUploadGalleryAvatar(private val mActivity:UserProfileEditActivity): (List<String>) -> Unit{


    override fun invoke(result: List<String>) {
        // Uploads the first returned path only; an empty list would throw here.
        mActivity.viewModel.uploadAvatar(mActivity, result[0])
    }
}
