package com.ry.user.data

import kotlinx.serialization.Serializable

/** 访客记录 */
@Serializable
class VisitorListRsp(
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var age: Int = 0,
    var city: String = "",
    var visitTime: String = ""
) : java.io.Serializable
