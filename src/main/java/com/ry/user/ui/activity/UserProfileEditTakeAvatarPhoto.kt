/*
 * Entry for the take-photo avatar option: camera permission first, then the camera step, then
 * upload of the first captured item.
 */
package com.ry.user.ui.activity

import com.obreren.common.tools.PermissionsTools

/**
 * 用户资料编辑页面打开拍照dialog的回调
 */
internal class UserProfileEditTakeAvatarPhoto(private val mActivity:UserProfileEditActivity): () -> Unit{

    /**
     * Runs only after camera permission is granted, so the camera callback never starts without
     * it.
     */
    override fun invoke() {
        PermissionsTools.getPermissions(mActivity, PermissionsTools.cameraPermission.asList(),UserProfileEditOpenAvatarCamera(mActivity))
    }
}
