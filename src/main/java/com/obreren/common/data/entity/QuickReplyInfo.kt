package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/**
 * 快捷回复：type 为 TEXT / VOICE / IMAGE，text 为文字，语音 / 图片时为其地址；duration 为语音秒数；status 为审核状态（AuthState）
 */
@Serializable
class QuickReplyInfo(
    val id: Long = 0,
    val type: String = "TEXT",
    val text: String = "",
    val duration: Long = 0,
    val status: Int = 0
)
