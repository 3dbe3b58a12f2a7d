/*
 * Lists the profile-completion screen's outcomes as a closed set of BusinessIntent cases, some
 * carrying a nickname, avatar URL or UserBasic.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.UserBasic
import com.ry.main.data.RandomNicknameRsp

/**
 * Sealed, so a when over it can be exhaustive; the object cases carry no data.
 */
sealed class CompleteInfoIntent : BusinessIntent {

    // 显示随机昵称
    data class ShowRandomNickname(val data: RandomNicknameRsp) : CompleteInfoIntent()

    // 头像上传成功
    data class UploadSuccess(val avatarUrl: String) : CompleteInfoIntent()

    // 登录成功
    object LoginSuccess: CompleteInfoIntent()

    // 认证失败
    data class AuthenticationFailed(val userInfo: UserBasic) : CompleteInfoIntent()

    // 跳转到真人认证
    data class ToRealAvatarAuth(val userInfo: UserBasic) : CompleteInfoIntent()

    // 跳转到显示已经提交审核的真人认证
    object ToRealAvatarAuthInReview: CompleteInfoIntent()
}
