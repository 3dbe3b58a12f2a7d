package com.ry.live.base

/** 房间内的流及其用户 */
data class LiveStream(val user: LiveUser, val streamId: String)
