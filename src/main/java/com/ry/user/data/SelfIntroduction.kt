package com.ry.user.data

import kotlinx.serialization.Serializable

/** 自我介绍：文字与照片 */
@Serializable
data class SelfIntroduction(
    var selfIntroduction: String = "",
    var picture: String = "",
) : java.io.Serializable
