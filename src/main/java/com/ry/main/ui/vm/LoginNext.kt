/*
 * Routes a logged-in user after any login request. Users without a valid gender go to profile
 * completion. Women who need real-avatar auth that has not succeeded go to auth, or to an
 * in-review screen. Everyone else logs in to IM, and only after IM success is the user saved and
 * the success intent emitted. Callers pass intent constructors, so each screen receives its own
 * intent type.
 */
package com.ry.main.ui.vm

import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.base.BusinessIntent
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.LoginType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.extend.asString
import com.obreren.common.tools.toastLong
import com.obreren.mvi.base.BaseIntent
import com.ry.main.R

/**
 * 登录接口返回后的分流：资料未完善（无性别）去完善资料；需要真人认证的女用户去认证；
 * 其余登录 IM，成功后保存用户并发出 success
 */
internal fun <I : BusinessIntent> MviViewModel<I>.loginNext(
    loginType: LoginType,
    userInfo: UserBasic,
    toCompleteInfo: (UserBasic) -> I,
    toRealAvatarAuth: (UserBasic) -> I,
    toRealAvatarAuthInReview: I,
    success: (UserBasic) -> I,
) {
    // The login type is stored before branching, so it is recorded even when profile completion or
    // auth follows.
    MMKVDevice.recentLoginType = loginType.type
    when {
        // Checked first: any gender other than Man or Woman, such as an unset one, goes to profile
        // completion before auth is considered.
        userInfo.gender != Gender.Man.type && userInfo.gender != Gender.Woman.type ->
            emitCoroutine(_intent, toCompleteInfo(userInfo))

        // Applies only to women flagged for auth whose state is not Success. A Review state emits
        // the fixed in-review intent; any other state gets toRealAvatarAuth with the user.
        userInfo.needRealAvatarAuth && userInfo.gender == Gender.Woman.type
                && userInfo.realAvatarAuthState != AuthState.Success.state ->
            emitCoroutine(
                _intent,
                if (userInfo.realAvatarAuthState == AuthState.Review.state) toRealAvatarAuthInReview
                else toRealAvatarAuth(userInfo)
            )

        else -> {
            // The loading dialog stays up during IM login and is dismissed in both callbacks.
            emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            RouterTools.Message.getIMProvider(null).loginIM(
                userInfo.userId.toString(),
                userInfo.imSign,
                object : IMCallBack {
                    override fun onSuccess() {
                        emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                        // The user is saved only after IM login succeeds, and before the success
                        // intent is emitted.
                        MMKVUser.loginSuccess(userInfo)
                        emitCoroutine(_intent, success(userInfo))
                    }

                    override fun onError(errorCode: Int) {
                        // On failure no intent is emitted, so the screen stays where it is; the
                        // toast appends the IM error code.
                        emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                        toastLong(asString(R.string.login_error) + " - " + errorCode)
                    }
                })
        }
    }
}
