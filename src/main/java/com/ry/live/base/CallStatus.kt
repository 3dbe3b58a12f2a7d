package com.ry.live.base

// 通话状态
sealed class CallStatus(val state: Int) {
    // 无
    object NONE : CallStatus(0)
    // 等待通话
    object WAITING: CallStatus(1)
    // 通话中
    object CALLING: CallStatus(2)

}
