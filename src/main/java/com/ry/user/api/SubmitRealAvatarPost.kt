package com.ry.user.api

import kotlinx.serialization.Serializable

/** 提交真人认证：真人照 url 与尺寸 */
@Serializable
data class SubmitRealAvatarPost(var cosUrl: String, var width: Int, var height: Int)
