package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/**
 * 快捷回复：text 为文字，语音 / 图片时为其地址；duration 为语音秒数；status 为审核状态（AuthState）
 */
@Serializable
class QuickReplyInfo(
    val id: Long = 0,
    val type: Int = 0,
    val text: String = "",
    val duration: Int = 0,
    val status: Int = 0
)
