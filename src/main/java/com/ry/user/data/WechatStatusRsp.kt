/*
 * Response data with a state code, an account and a code link, all defaulted and serializable.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
open class WechatStatusRsp(
    var state: Int = 0,
    var wechat: String = "", // 微信号
    var url: String = "" // 微信码链接
): java.io.Serializable
