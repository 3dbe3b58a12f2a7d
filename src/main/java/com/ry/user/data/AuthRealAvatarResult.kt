package com.ry.user.data

import kotlinx.serialization.Serializable

/** 真人认证复审结果：state 1 成功，2 审核中，其他失败 */
@Serializable
data class AuthRealAvatarResult(var state: Int = 0, var message: String = "")
