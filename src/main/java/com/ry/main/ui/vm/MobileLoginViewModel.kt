/*
 * Requests SMS codes and logs in by SMS code, password or WeChat. All three logins share login,
 * which passes the returned user to loginNext with MobileLoginIntent constructors. The code
 * request reports its result as GetSMSResult instead.
 */
package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.LoginType
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.http.toRequestBody
import com.ry.main.api.loginService
import com.ry.main.ui.intent.MobileLoginIntent
import kotlinx.coroutines.flow.Flow

/**
 * 手机号登录：验证码、密码、微信
 */
class MobileLoginViewModel : MviViewModel<MobileLoginIntent>() {

    fun getSMSCode(mobile: String) {
        // With no loading dialog and no toast, the complete callback emits GetSMSResult with the
        // success flag and message for both outcomes.
        httpCoroutine(
            loginService.getSMSCode(mapOf("mobile" to mobile).toRequestBody()),
            showLoading = false,
            showToast = false,
            complete = { success, msg -> emitCoroutine(_intent, MobileLoginIntent.GetSMSResult(success, msg)) }
        )
    }

    fun loginBySMS(mobile: String, code: String) {
        // Posts mobile and code, recorded as an SMSCode login.
        login(LoginType.SMSCode, loginService.loginBySMS(mapOf("mobile" to mobile, "code" to code).toRequestBody()))
    }

    fun loginByPassword(mobile: String, password: String) {
        // Posts mobile and password, recorded as a Password login.
        login(
            LoginType.Password,
            loginService.loginByPassword(mapOf("mobile" to mobile, "password" to password).toRequestBody())
        )
    }

    fun loginByWechat(code: String) {
        login(LoginType.Wechat, loginService.loginByWechat(mapOf("code" to code).toRequestBody()))
    }

    /**
     * Only a successful response continues to loginNext, and the resulting intents are all
     * MobileLoginIntent.
     */
    private fun login(loginType: LoginType, flow: Flow<BaseResponse<UserBasic>>) {
        httpCoroutine(flow, success = {
            loginNext(
                loginType, it.data, MobileLoginIntent::ToCompleteInfo, MobileLoginIntent::ToRealAvatarAuth,
                MobileLoginIntent.ToRealAvatarAuthInReview, MobileLoginIntent::LoginSuccess
            )
        })
    }
}
