/*
 * Camera step of the avatar chain: it runs after camera permission is granted, opens the camera
 * for still images, crops the shot square and hands the media result to the camera upload
 * callback.
 */
package com.ry.user.ui.activity

import com.obreren.common.tools.resultMedia
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.yalantis.ucrop.model.AspectRatio

/**
 * 用户资料编辑页面打开相机的回调
 */
internal class UserProfileEditOpenAvatarCamera(private val mActivity:UserProfileEditActivity): () -> Unit{

    /**
     * Opens the camera for images only; the 1:1 aspect ratio passed on makes the cropped avatar
     * square before the upload callback runs.
     */
    override fun invoke() {
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .isCameraAroundState(true)
            .resultMedia(mActivity, true, AspectRatio("", 1.0f, 1.0f), UserProfileEditUploadCameraAvatar(mActivity))
    }


}
