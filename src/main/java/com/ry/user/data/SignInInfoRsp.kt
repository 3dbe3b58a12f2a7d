package com.ry.user.data

import kotlinx.serialization.Serializable

/**
 * 签到信息
 */
@Serializable
data class SignInInfoRsp(

    // 已签到天数
    var signInDays: Long = 0,
    // 是否已签到
    var hasSignIn: Boolean = false

)
