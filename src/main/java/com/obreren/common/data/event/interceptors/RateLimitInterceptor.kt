/*
 * Allows at most one post per tag per intervalMs, remembering when each tag's last post was
 * accepted.
 */
package com.obreren.common.data.event.interceptors

import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 频率限制拦截器
 * 限制特定事件的发送频率
 */
class RateLimitInterceptor(
    private val intervalMs: Long = 1000 // 最小间隔时间
) : SharedFlowBusManager.EventInterceptor {
    private val lastPostTimes = mutableMapOf<FlowBusTag, Long>()

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastPostTimes[tag] ?: 0L

        // Only accepted posts reset the clock: with 1000 ms, posts at 0, 400 and 1000 ms after the
        // first give allow, reject, allow.
        return if (currentTime - lastTime >= intervalMs) {
            lastPostTimes[tag] = currentTime
            true // 允许发送
        } else {
            Log.w("RateLimitInterceptor", "事件发送频率过高，被限制: $tag")
            false // 限制发送
        }
    }
}
