package com.ry.message.api

import com.ry.live.base.VideoAssistConfig
import kotlinx.serialization.Serializable

/**
 * 视频观看: the call's remaining seconds and the assist gifts offered during it.
 */
@Serializable
open class VideoAssistRsp(
    val freeCall: Boolean = false,
    val callSecond: Long = 0L,
    val videoGiftConfigs: List<VideoAssistConfig> = emptyList()
) : java.io.Serializable
