package com.ry.user.api

import kotlinx.serialization.Serializable

/** 关注（traceType 1）/ 粉丝（traceType 2）列表的筛选条件 */
@Serializable
data class FilterFollowUserPost(
    var priority: Int = 1,
    var traceType: Int = 1,
    var gender: Int = 0,
    var realAvatarAuthState: Int = 0,
    var ageBegin: Int = 18,
    var ageEnd: Int = 100,
    var emotionalState: Int = -1,
    var education: String = "",
    var isGood: Boolean = false,
    var pageIndex: Int = 1,
    var pageSize: Int = 15
)
