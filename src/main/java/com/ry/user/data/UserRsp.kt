package com.ry.user.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 用户列表的一张用户卡片 */
@Serializable
class UserRsp(
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    // 距离（附近列表）
    var distance: String = "",
    var city: String = "",
    var age: Int = 0,
    var education: String = "",
    var occupation: String = "",
    var income: String = "",
    var member: Int = 0,
    var realAvatarAuthState: Int = 0,
    var online: Int = 0,
    var introduction: String = "",
    var albums: List<String> = emptyList(),
    // 服务标签
    var divide: String = "",
    var hitOnMe: Boolean = false,
    var weChatType: Int = 0,
    // true：还没打过招呼（显示搭讪按钮）
    @SerialName("sayHi") var isSayHi: Boolean = true
) : java.io.Serializable
