/*
 * Two singleton call types, each serializable and holding its Int value.
 */
package com.ry.live.base

import java.io.Serializable

/** 通话类型：1 语音，2 视频 */
sealed class RoomType(val value: Int) : Serializable {
    object AUDIO_CALL : RoomType(1)
    object VIDEO_CALL : RoomType(2)
}
