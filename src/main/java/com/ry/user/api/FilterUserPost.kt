package com.ry.user.api

import kotlinx.serialization.Serializable

/** 推荐 / 新人 / 优质用户列表的筛选条件 */
@Serializable
data class FilterUserPost(
    var priority: Int = 1,
    var gender: Int = 0,
    var realAvatarAuthState: Int = 0,
    var ageBegin: Int = 18,
    var ageEnd: Int = 100,
    var city: String = "",
    var emotionalState: Int = -1,
    var education: String = "",
    var height: Int = 0,
    var weight: Int = 0,
    var seat: String = "",
    var pageIndex: Int = 1,
    var pageSize: Int = 15
)
