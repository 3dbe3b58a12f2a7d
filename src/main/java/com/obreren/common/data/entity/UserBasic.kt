package com.obreren.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 登录用户的基础信息 */
@Parcelize
@Serializable
data class UserBasic(
    var token: String = "",
    var imSign: String = "",
    var userId: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var introduction: String = "",
    var gender: Int = 0,
    var age: Int = 18,
    var longitude: String = "",
    var latitude: String = "",
    var city: String = "",
    var realAvatarAuthState: Int = 0,
    var realNameAuthState: Int = 0,
    var mobileAuthState: Int = 0,
    var follow: Int = 0,
    var fans: Int = 0,
    var friends: Int = 0,
    var visitRecordCnt: Long = 0,
    var member: Int = 0,
    var vipCreated: String = "",
    var videoCount: Int = 0,
    var voiceCount: Int = 0,
    var bindInviteCode: String = "",
    var disablePersonalization: Boolean = false,
    var bindInvite: Boolean = false,
    var tomorrowReceive: Boolean = false,
    var freeVideo: Boolean = false,
    var showNewUserCharge: Boolean = false,
    var videoCallNotDisturb: Boolean = false,
    var hasRealAvatar: Boolean = false,
    var priceSettingDisplay: Boolean = false,
    var needUploadRealAvatar: Boolean = false,
    var needRealAvatarAuth: Boolean = false
) : Parcelable, java.io.Serializable
