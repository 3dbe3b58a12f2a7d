package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 视频曝光
 */
@Serializable
open class VideoShowRsp(
    val userId: Long = 0L,
    val videoUrl: String = ""
) : java.io.Serializable
