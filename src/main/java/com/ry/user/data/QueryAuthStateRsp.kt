package com.ry.user.data

import com.obreren.common.data.AuthState
import kotlinx.serialization.Serializable

/** 认证状态：真人、实名、手机，以及客服微信号 */
@Serializable
data class QueryAuthStateRsp(
    var realAvatarAuthState: Int = AuthState.None.state,
    var realNameAuthState: Int = AuthState.None.state,
    var mobileAuthState: Int = AuthState.None.state,
    var wechat: String = "",
)
