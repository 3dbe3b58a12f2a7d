/*
 * Results of the real-person verification screen: an uploaded avatar URL, an uploaded face image
 * with its width and height, and the current verification state.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.AuthState

/**
 * 真人认证页面的结果
 */
sealed class AuthRealAvatarIntent : BusinessIntent {

    data class UploadAvatarSuccess(val avatar: String) : AuthRealAvatarIntent()

    data class UploadRealFaceSuccess(val realFace: String, val width: Int, val height: Int) : AuthRealAvatarIntent()

    data class ShowAuthState(val authState: AuthState) : AuthRealAvatarIntent()
}
