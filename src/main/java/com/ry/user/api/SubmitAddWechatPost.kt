package com.ry.user.api

import kotlinx.serialization.Serializable

/** 提交微信号与微信二维码 url */
@Serializable
data class SubmitAddWechatPost(var wechat: String, var url: String)
