package com.ry.live.base

import kotlinx.serialization.Serializable

/**
 * An assist gift offered in a video call between [triggerSecond] and [endSecond].
 */
@Serializable
data class VideoAssistConfig(
    val free: Boolean = false,
    val triggerSecond: Long = 0L,
    val endSecond: Long = 0L,
    val giftId: Long = 0L,
    val giftName: String = "",
    val picUrl: String = "",
    val giftNum: Int = 0,
    val svga: String = "",
    val remark: String = "",
    val price: Int = 0,
    var isAssist: Boolean = false
) : java.io.Serializable
