/*
 * Holds the settings and data returned when the app is entered, in a class that
 * kotlinx.serialization can decode and that also implements java.io.Serializable.
 */
package com.ry.main.data

import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.HiddenConfig
import com.obreren.common.data.entity.UserRecallData
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless hd and cityByIp are present, since only they lack defaults; missing flags
 * become false, withdrawal and wechatSwitch become 1, lists become empty. hbReportInterval and
 * withdrawal can be changed after decoding.
 */
@Serializable
class EnterAppRsp(
    var hbReportInterval: Long = 0,
    val pgcLevelMainSwitch: Boolean = false,
    val videoUploadSwitch: Boolean = false,
    val isOpenYouthMode: Boolean = false,
    val rechargeFlag: Boolean = false,
    val preventDisturbanceStatus: Boolean = false,
    val preventDisturbanceSwitch: Boolean = false,
    val showMatchmaker: Boolean = false,
    val hd: HiddenConfig,
    val quickReplyVOList: List<String> = emptyList(),
    val userRecallData: UserRecallData? = null,
    var withdrawal: Int = 1,
    val giftList: List<ChatGift> = emptyList(),
    val cityByIp: String,
    val wechatSwitch: Int=1,
):java.io.Serializable
