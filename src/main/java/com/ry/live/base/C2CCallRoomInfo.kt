/*
 * Serializable holder for one one-to-one call room. It bundles the two participants with charging,
 * timing, free-call and heartbeat-report settings. Every field has a default except self and
 * other, which must be supplied. Serialization succeeds only if LiveUser and RoomType are
 * serializable too.
 */
package com.ry.live.base

import java.io.Serializable

data class C2CCallRoomInfo(
    var roomId: String = "",
    var ownerId:String = "",
    var roomType: RoomType = RoomType.AUDIO_CALL,
    // 自己的用户信息
    var self: LiveUser,
    // 对方的用户信息
    var other: LiveUser,
    // 收费
    var charge: String = "",
    // 房间的token
    var token: String = "",
    // 房间创建的时间
    var createTime: Long = 0L,
    // 免费视频的时长(秒)
    var freeVideoSecond: Long = 0L,
    val videoShow: String = "",
    // true:余额不足，false:正常
    val insufficientBalance: Boolean = false,
    // true:免费通话，false:收费通话
    val freeCall: Boolean = false,
    val freeCall2: Boolean = true,
    val hbReportEnable: Boolean = false,
    val hbReportInterval: Long = 6000,
    val hbReportFailLimit: Long = 4,
    // 记录接听时间
    var answerTime: Long = 0L,
    var albums: List<String> = emptyList(),
    // 是否是匹配页过来
    val isMatch: Boolean = false,
    // 通话是否有免费时长
    val hasFreeCall: Boolean = false,
    val sceneType: String = "",
) : Serializable {
    /**
     * Returns true when this user created the room. For example, self.userId "42" with ownerId
     * "42" gives true, and with ownerId "7" gives false.
     */
    fun isCaller() = self.userId == ownerId
}
