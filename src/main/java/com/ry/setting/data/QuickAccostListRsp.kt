package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 打招呼预设语：type 1 文本、2 语音、3 图片；content 为文字或文件地址，status 为审核状态（AuthState）
 */
@Serializable
data class QuickAccostListRsp(
    val id: Long = 0,
    val type: Int = 1,
    val content: String = "",
    val status: Int = 0,
    val duration: Long = 0
)
