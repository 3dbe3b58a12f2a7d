/*
 * Answers false for a post whose tag and value hash were last accepted less than windowMs ago.
 * Accepted times are kept in a map that is pruned on each accepted post.
 */
package com.obreren.common.data.event.interceptors

import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 重复事件过滤拦截器
 * 过滤短时间内重复的事件
 */
class DuplicateEventInterceptor(
    private val windowMs: Long = 100
) : SharedFlowBusManager.EventInterceptor {
    private val recentEvents = mutableMapOf<String, Long>()

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        // Values with equal hashCode under the same tag share one key, so they count as repeats of
        // each other.
        val eventKey = "${tag}_${value.hashCode()}"
        val currentTime = System.currentTimeMillis()

        // An unseen key reads as 0, so its first post always passes.
        val lastEventTime = recentEvents[eventKey] ?: 0L
        return if (currentTime - lastEventTime < windowMs) {
            Log.i("EventInterceptor", "过滤重复事件: $tag")
            false
        } else {
            recentEvents[eventKey] = currentTime
            cleanupExpiredEvents(currentTime)
            true
        }
    }

    private fun cleanupExpiredEvents(currentTime: Long) {
        // Entries older than ten windows are dropped, e.g. 1000 ms for the default 100.
        recentEvents.entries.removeAll { currentTime - it.value > windowMs * 10 }
    }
}
