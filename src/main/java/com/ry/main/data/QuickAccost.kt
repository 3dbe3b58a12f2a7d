package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 快速搭讪的一条文字或语音
 */
@Serializable
data class QuickAccost(val content: String = "") : java.io.Serializable
