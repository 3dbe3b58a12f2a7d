package com.ry.user.api

import kotlinx.serialization.Serializable

/** 附近的人的筛选条件（省市在请求头） */
@Serializable
data class FilterNearUserPost(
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
