/*
 * Click handler that opens the album editor with the profile's album URLs; the editor gets its own
 * ArrayList copy, so its changes leave the profile's list untouched.
 */
package com.ry.user.ui.activity

import android.view.View
import com.obreren.common.arouter.RouterTools

/**
 * 用户资料编辑页面编辑照片的回调
 */
internal class UserProfileEditOpenAlbumEditor(private val mActivity: UserProfileEditActivity): (View) -> Unit{
    /**
     * Passes a fresh ArrayList of the albums; a null profile or album list opens the editor with
     * an empty list.
     */
    override fun invoke(v: View) {
        RouterTools.User.startEditAlbumActivity(mActivity, ArrayList(mActivity.mUserProfile?.albums?: emptyList<String>()))
    }
}
