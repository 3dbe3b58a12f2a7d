package com.ry.user.data

import kotlinx.serialization.Serializable

/** 搜索到的用户 */
@Serializable
class SearchUserRsp(
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var gender: Int = 0,
    var age: Int = 0,
    var city: String = "",
    var member: Int = 0
) : java.io.Serializable
