/*
 * Lists where the login flow goes next as sealed BusinessIntent cases, each except the in-review
 * one carrying the UserBasic.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.UserBasic

/**
 * A when over these cases can be exhaustive.
 */
sealed class LoginIntent : BusinessIntent {
    // 跳转到真人认证
    data class ToRealAvatarAuth(val userInfo: UserBasic) : LoginIntent()

    // 跳转到显示已经提交审核的真人认证
    object ToRealAvatarAuthInReview: LoginIntent()

    // 跳转到资料完善页面
    data class ToCompleteInfo(val userInfo: UserBasic): LoginIntent()

    // 登录成功
    data class LoginSuccess(val userInfo: UserBasic): LoginIntent()
}
