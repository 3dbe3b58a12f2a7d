package com.ry.user.api

import kotlinx.serialization.Serializable

/** 提交复审：头像 url、真人照 url 与尺寸 */
@Serializable
data class SubmitRealAvatarRePost(var avatar: String, var realFace: String, var width: Int, var height: Int)
