/*
 * Carries the app configuration response, decoded with kotlinx.serialization. Keys missing from
 * the input take the defaults given here, but inReview and customerServiceDesc have none, so input
 * without them fails to decode.
 */
package com.ry.main.data

import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.HolidayStyle
import kotlinx.serialization.Serializable

/**
 * The class also implements java.io.Serializable, so instances can pass through Java serialization
 * as well.
 */
@Serializable
class AppConfigRsp(
    val giftList: List<ChatGift> = emptyList(),
    val intimacyGiftList: List<ChatGift> = emptyList(),
    val inReview: Boolean, //是否处于审核环境 true 是
    val customerService: Long = 10000L, //客服id
    val customerServiceDesc: String, //客服描述
    val holidayStyle: HolidayStyle? = null, //节日样式
    val defaultPayType: Int = PayMethodType.WechatPay.no,
    val defaultPayShowStatus: Int = PayShowStatus.AllShow.status,
    val userInfoList: List<String> = emptyList(),//用户信息设置
    val domain: List<DomainData> = emptyList(),
    val domainSwitchWay: Long = 0,
    val activityType: String = "",
    val examine: Int = 1,
    val minPrice: Int = 200,
) : java.io.Serializable
