/*
 * Gallery step of the avatar chain: it runs after storage permission is granted, lets the user
 * pick one still image, crops it square and hands the path list to the gallery upload callback.
 */
package com.ry.user.ui.activity

import com.obreren.common.tools.result
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.yalantis.ucrop.model.AspectRatio

/**
 * 用户资料编辑页面打开相册的回调
 */
internal class UserProfileEditOpenAvatarGallery(private val mActivity:UserProfileEditActivity): () -> Unit{


    /**
     * Single-image gallery picker with no camera tile and GIFs excluded; direct return skips the
     * confirm step, and the 1:1 ratio keeps the avatar square.
     */
    override fun invoke() {
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            //SINGLE
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(true)
            .isGif(false)
            .result(mActivity, true, AspectRatio("", 1.0f, 1.0f), UserProfileEditUploadGalleryAvatar(mActivity))
    }
}
