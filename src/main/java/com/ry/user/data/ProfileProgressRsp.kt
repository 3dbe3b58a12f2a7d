package com.ry.user.data

import kotlinx.serialization.Serializable

/** 资料完成度：已完成项 / 总项，以及各部分的奖励提示 */
@Serializable
data class ProfileProgressRsp(
    var completedProject: Int = 0,
    var totalProject: Int = 0,
    var realAvatarContent: String = "",
    var basicContent: String = "",
    var moreContent: String = "",
    var selfIntroductionContent: String = "",
) : java.io.Serializable
