/*
 * Writes a debug log line for every post and receipt and always answers true, so it records the
 * event flow without filtering it.
 */
package com.obreren.common.data.event.interceptors

import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 日志记录拦截器
 * 记录事件流
 */
class LoggingInterceptor(private val tag: String = "EventBus") : SharedFlowBusManager.EventInterceptor {

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        // this.tag is the log tag; the bare tag is the event parameter that shadows it.
        Log.d(this.tag, "发送事件: $tag -> $value")
        return true
    }

    override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
        Log.d(this.tag, "接收事件: $tag -> $value (订阅者: $subscriber)")
        return true
    }
}
