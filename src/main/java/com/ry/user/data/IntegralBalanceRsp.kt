package com.ry.user.data

import kotlinx.serialization.Serializable

/**
 * 积分明细
 */
@Serializable
data class IntegralBalanceRsp(
    var balance: Float = 0f, //积分余额
    var totalIncome: Float = 0f,//总收入
    var weekIncome: Float = 0f,//本周收入
    var yesterdayIncome: Float = 0f,//昨日收入
    var todayIncome: Float = 0f,//今日收入
    var giftIncome: Float = 0f,//礼物收入
    var chatIncome: Float = 0f,//聊天收入
    var videoIncome: Float = 0f,//视频收入
    var voiceIncome: Float = 0f,//语音收入
    var otherIncome: Float = 0f,//其他收入
    var inviteIncome: Float = 0f,//邀请收入
    var homeIncome: Float = 0f,//主页收入
    var weChatIncome: Float = 0f,//微信收入
    var warmTips: String = "",//温馨提示
)
