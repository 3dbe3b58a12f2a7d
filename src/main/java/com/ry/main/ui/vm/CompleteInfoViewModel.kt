/*
 * Drives the profile-completion step after sign-up. completeInfo or completeInfoWithAuth posts the
 * user's profile, and their callbacks set MMKVUser.isFirstLogin and go on to loginNext; the auth
 * variant first submits a real-avatar photo through submitAuth. loginNext either sends the view to
 * a real-avatar screen or calls loginIM, which logs into the IM provider and, on success, stores
 * the user via MMKVUser.loginSuccess. Results reach the view as CompleteInfoIntent values on
 * _intent. A loading dialog on _baseIntent is shown when each request starts and dismissed on each
 * failure or exit branch.
 */
package com.ry.main.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.LoginType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.toastLong
import com.obreren.common.tools.toastShort
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.base.BaseIntent
import com.ry.main.R
import com.ry.main.api.CompleteInfoPost
import com.ry.main.api.SubmitRealAvatarPost
import com.ry.main.api.loginService
import com.ry.main.ui.intent.CompleteInfoIntent
import com.ry.umeng.UMengHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no fields of its own; shared state lives in MMKVUser and MMKVDevice, plus the intent flows
 * inherited from MviViewModel.
 */
class CompleteInfoViewModel : MviViewModel<CompleteInfoIntent>() {
    /**
     * Sends the returned nickname to the view as ShowRandomNickname, without showing a loading
     * dialog.
     */
    fun randomNickname() {
        httpCoroutine2(
            loginService.randomNickname(),
            callback = {
                emitCoroutine(_intent, CompleteInfoIntent.ShowRandomNickname(it.data))
            }
        )
    }

    fun uploadAvatar(
        lifecycleOwner: LifecycleOwner,
        userId: String,
        imgPath: String,
        uploadId: String?
    ) {
        // Records the uploadAvatar step for this user before the credential request starts.
        UMengHelper.analyticRegisterCompleteInfo(
            BaseApplication.instance, userId,
            "uploadAvatar"
        )
        // Runs the credential request from a coroutine on Dispatchers.IO rather than on the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            getCosCredential(userId, imgPath, uploadId)
        }
    }

    private fun getCosCredential(
        userId: String,
        imgPath: String,
        uploadId: String?
    ) {
        httpCoroutine(
            method = loginService.getCosCredential(),
            start = {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            },
            msg = { success, _ ->
                if (!success) {
                    // Closes the dialog that start opened when the credential request fails.
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                }
            },
            callback = {
            }
        )
    }

    /**
     * Sends the photo location and its pixel size, authorised by the token that
     * completeInfoWithAuth received from the profile post.
     */
    private fun submitAuth(
        userInfo: UserBasic,
        token: String,
        cosUrl: String,
        width: Int,
        height: Int
    ) {
        httpCoroutine2(
            method = loginService.submitRealAvatar(
                token,
                toRequestBody(SubmitRealAvatarPost(cosUrl, width, height))
            ),
            start = {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            },
            msg = { success: Boolean, msg: String ->
                if (!success) {
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    // The toast joins the shared upload-error text and the server message with " -
                    // ".
                    toastLong(asString(com.obreren.commonres.R.string.error_upload) + " - " + msg)
                    // By this point completeInfo has already accepted the profile, so the user is
                    // stored as logged in even though avatar submission failed.
                    // AuthenticationFailed then carries the user data to the view.
                    MMKVUser.loginSuccess(userInfo)
                    emitCoroutine(
                        _intent,
                        CompleteInfoIntent.AuthenticationFailed(userInfo)
                    )
                }
            },
            callback = {
                MMKVUser.isFirstLogin = true
                loginNext(
                    LoginType.getLoginType(MMKVDevice.recentLoginType),
                    userInfo
                )
            }
        )
    }

    fun completeInfoWithAuth(
        userId: String,
        avatar: String,
        nickname: String,
        gender: Int,
        birthday: String,
        inviteCode: String,
        mLocalMedia: LocalMediaEntity,

        ) {
        // Blank codes such as "  " become null, so the post carries no invite code; a code like
        // "AB12" is sent unchanged.
        val mInviteCode = if (inviteCode.isBlank()) {
            null
        } else {
            inviteCode
        }
        // This is the same profile post as completeInfo, but its callback passes the returned user
        // and token, plus the local photo path and size, to submitAuth instead of going straight
        // to loginNext.
        httpCoroutine2(
            method = loginService.completeInfo(
                toRequestBody(
                    CompleteInfoPost(
                        userId,
                        avatar,
                        gender,
                        nickname,
                        birthday,
                        mInviteCode
                    )
                )
            ),
            start = {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            },
            msg = { isSuccess, msg ->
                if (!isSuccess) {
                    UMengHelper.analyticRegisterFailed(
                        BaseApplication.instance,
                        userId,
                        "httpError-$msg"
                    )
                    // On failure, the dialog is closed and a toast shows the upload-error text
                    // with the server message.
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    toastShort(asString(com.obreren.commonres.R.string.error_upload) + " - " + msg)
                } else {
                    // Register success is reported as soon as the profile post succeeds, before
                    // the avatar submission or IM login has run. loginIM reports it again on IM
                    // success.
                    UMengHelper.analyticRegisterSuccess(BaseApplication.instance, userId)
                }
            },
            callback = {
                MMKVUser.isFirstLogin = true
                println("mLocalMedia.path: ${mLocalMedia.path}")
                println("mLocalMedia.width: ${mLocalMedia.width}")
                println("mLocalMedia.height: ${mLocalMedia.height}")
                submitAuth(
                    it.data,
                    it.data.token, mLocalMedia.path,
                    mLocalMedia.width,
                    mLocalMedia.height

                )
            }
        )
    }

    fun completeInfo(
        userId: String,
        avatar: String,
        nickname: String,
        gender: Int,
        birthday: String,
        inviteCode: String
    ) {
        val mInviteCode = if (inviteCode.isBlank()) {
            null
        } else {
            inviteCode
        }
        // On success the loading dialog stays up; loginNext or loginIM later dismisses it.
        httpCoroutine2(
            method = loginService.completeInfo(
                toRequestBody(
                    CompleteInfoPost(
                        userId,
                        avatar,
                        gender,
                        nickname,
                        birthday,
                        mInviteCode
                    )
                )
            ),
            start = {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            },
            msg = { isSuccess, msg ->
                if (!isSuccess) {
                    UMengHelper.analyticRegisterFailed(
                        BaseApplication.instance,
                        userId,
                        "httpError-$msg"
                    )
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    // Unlike completeInfoWithAuth, this toast shows only the server message, with
                    // a leading space.
                    toastShort(" $msg")
                } else {
                    UMengHelper.analyticRegisterSuccess(BaseApplication.instance, userId)
                }
            },
            callback = {
                MMKVUser.isFirstLogin = true
                loginNext(
                    LoginType.getLoginType(MMKVDevice.recentLoginType),
                    it.data
                )
            }
        )
    }

    // Women who still need real-avatar verification are routed to it before the IM login
    private fun loginNext(loginType: LoginType, userInfo: UserBasic) {
        if (userInfo.needRealAvatarAuth && userInfo.gender == Gender.Woman.type) {
            when {
                // Only an approved avatar leads on to the IM login; the dialog stays open for it.
                userInfo.realAvatarAuthState == AuthState.Success.state -> {
                    loginIM(loginType, userInfo)
                }

                // While the avatar is under review, the dialog closes and the view is sent to the
                // waiting screen, with no IM login.
                userInfo.realAvatarAuthState == AuthState.Review.state -> {
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    emitCoroutine(_intent, CompleteInfoIntent.ToRealAvatarAuthInReview)
                }

                else -> {
                    // Any other state value sends the user to the verification screen, carrying
                    // their data.
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    emitCoroutine(_intent, CompleteInfoIntent.ToRealAvatarAuth(userInfo))
                }
            }
        } else {
            // Users who need no avatar check, or whose gender is not Woman, go straight to the IM
            // login.
            loginIM(loginType, userInfo)
        }
    }

    private fun loginIM(
        loginType: LoginType,
        userInfo: UserBasic,
    ) {
        // Re-emits the dialog so it is showing for the IM login wait, whichever path led here.
        emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
        // Stores OneKey as the recent login type, whatever loginType was passed in; the passed
        // type is used only in the failure analytics below.
        MMKVDevice.recentLoginType = LoginType.OneKey.type
        // Logs into IM with the user id as a string and the server-issued imSign; the outcome
        // arrives through the IMCallBack below.
        RouterTools.Message.getIMProvider(null).loginIM(
            userInfo.userId.toString(),
            userInfo.imSign,
            object : IMCallBack {
                override fun onSuccess() {
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    UMengHelper.analyticRegisterSuccess(
                        BaseApplication.instance,
                        userInfo.userId.toString()
                    )
                    // On this path the user is persisted as logged in only after the IM login
                    // succeeds.
                    MMKVUser.loginSuccess(userInfo)
                    emitCoroutine(_intent, CompleteInfoIntent.LoginSuccess)
                }

                override fun onError(errorCode: Int) {
                    // Reports the failure with the device id, login type and IM error code.
                    UMengHelper.analyticLoginFailed(
                        BaseApplication.instance,
                        MMKVDevice.androidId, loginType.type, "IMLoginError-$errorCode",
                        userInfo.userId.toString()
                    )
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                    // The view receives no intent here; only the dialog closes and a toast shows
                    // the login error with its code.
                    toastLong(asString(R.string.login_error) + " - " + errorCode)
                }
            })
    }
}
