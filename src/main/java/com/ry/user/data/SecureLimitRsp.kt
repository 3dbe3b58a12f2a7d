package com.ry.user.data

import kotlinx.serialization.Serializable

/** 视频认证状态：type 1 已上传 */
@Serializable
class SecureLimitRsp(
    var type: Int = 0,
    var caseVideo: String = ""
) : java.io.Serializable
