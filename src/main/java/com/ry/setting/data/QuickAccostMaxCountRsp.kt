package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 可添加的招呼语 / 快捷语最大数量（文本、语音、图片）
 */
@Serializable
data class QuickAccostMaxCountRsp(
    val textCnt: Int = 0,
    val voiceCnt: Int = 0,
    val imageCnt: Int = 0
)
