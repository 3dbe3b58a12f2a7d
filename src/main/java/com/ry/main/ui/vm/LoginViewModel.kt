/*
 * Sends one-click and WeChat login requests. Both go through login, which runs the request with
 * httpCoroutine and passes the returned user to loginNext with LoginIntent constructors, so every
 * outcome reaches the screen as a LoginIntent.
 */
package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.LoginType
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.http.toRequestBody
import com.ry.main.api.loginService
import com.ry.main.ui.intent.LoginIntent
import kotlinx.coroutines.flow.Flow

/**
 * 一键登录、微信登录
 */
class LoginViewModel : MviViewModel<LoginIntent>() {

    /**
     * The three one-click values are sent as processId, token and authcode in a request body.
     */
    fun loginByOneKey(processId: String, token: String, authcode: String) {
        login(
            LoginType.OneKey,
            loginService.loginByOneKey(mapOf("processId" to processId, "token" to token, "authcode" to authcode).toRequestBody())
        )
    }

    fun loginByWechat(code: String) {
        login(LoginType.Wechat, loginService.loginByWechat(mapOf("code" to code).toRequestBody()))
    }

    /**
     * Only a successful response continues to loginNext; the failure handling is left to
     * httpCoroutine's defaults.
     */
    private fun login(loginType: LoginType, flow: Flow<BaseResponse<UserBasic>>) {
        httpCoroutine(flow, success = {
            loginNext(
                loginType, it.data, LoginIntent::ToCompleteInfo, LoginIntent::ToRealAvatarAuth,
                LoginIntent.ToRealAvatarAuthInReview, LoginIntent::LoginSuccess
            )
        })
    }
}
