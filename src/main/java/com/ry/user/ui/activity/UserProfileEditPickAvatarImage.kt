/*
 * First link of the gallery avatar chain: the permission request, then the gallery picker, then
 * upload of the first picked path.
 */
package com.ry.user.ui.activity

import com.obreren.common.tools.PermissionsTools

/**
 * 用户资料编辑页面打开相册dialog的回调
 */
internal class UserProfileEditPickAvatarImage(private val mActivity:UserProfileEditActivity): () -> Unit{
    /**
     * Gallery opening is gated on storage permission; the picker callback runs only once it is
     * granted.
     */
    override fun invoke() {
        PermissionsTools.getPermissions(mActivity, PermissionsTools.storagePermission.asList(), UserProfileEditOpenAvatarGallery(mActivity))
    }
}
