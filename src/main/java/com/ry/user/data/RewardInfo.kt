/*
 * Sign-in reward data where every field has a default, so absent fields decode to zero, false or
 * empty.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
data class RewardInfo(
    val days: Long = 0,
    val hasSignIn: Boolean = false,
    val awardNum: Int = 0,
    val avatar: String = "",

    /**
    资源文件
     */
    val awardResourceUrl: String = "",
    val desc: String = "",
    var videoCardNum: Int = 0,
) : java.io.Serializable
