/*
 * Holds the data returned when a call starts, decodable from kotlinx serialized form and passable
 * between Android components as a Parcelable.
 */
package com.obreren.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys.
 */
@Parcelize
@Serializable
data class StartCallRsp(
    var roomId: String = "",
    var ownerId: Long = 0,
    var token: String = "",
    var toUserId: Long = 0,
    var toUserAvatar: String = "",
    var toUserNick: String = "",
    var price: String = "", //价格
    val videoShow: String = "",
    var freeVideoSecond: Long = 0,
    var hbReportInterval: Long = 0,
    var hbReportFailLimit: Long = 0,
    var freeCall: Boolean = false,
    var answerTime: Long = 0
) : Parcelable
