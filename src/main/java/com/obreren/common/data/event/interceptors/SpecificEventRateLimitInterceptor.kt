/*
 * Throttles posts through the bus interceptor hook, keyed by each tag's exact class. setRateLimit
 * stores a minimum interval in eventLimits. onPost then lets a post through only once that
 * interval has passed since the last allowed post of the same class, and records the accepted time
 * in lastPostTimes. getRemainingCooldown, canPost and getAllEventStatus read both maps without
 * changing them. resetCooldown and removeRateLimit clear the recorded time, so the next post
 * passes.
 */
package com.obreren.common.data.event.interceptors

import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

class SpecificEventRateLimitInterceptor : SharedFlowBusManager.EventInterceptor {
    /**
     * Minimum interval in milliseconds for each tag class; only classes present here are
     * throttled.
     */
    private val eventLimits = mutableMapOf<Class<out FlowBusTag>, Long>()
    /**
     * Wall-clock time of the last allowed post for each class; a rejected post never updates it.
     */
    private val lastPostTimes = mutableMapOf<Class<out FlowBusTag>, Long>()

    /**
     * 设置特定事件的发送频率限制
     * @param eventClass 事件类别
     * @param intervalMs 最小发送间隔（毫秒）
     */
    fun setRateLimit(eventClass: Class<out FlowBusTag>, intervalMs: Long) {
        eventLimits[eventClass] = intervalMs
        Log.d("setRateLimit", "设置事件频率限制: ${eventClass.simpleName} -> ${intervalMs}ms")
    }

    /**
     * 移除事件的发送频率限制
     * @param eventClass 事件类别
     */
    fun removeRateLimit(eventClass: Class<out FlowBusTag>) {
        eventLimits.remove(eventClass)
        lastPostTimes.remove(eventClass)
        Log.d("removeRateLimit", "移除事件频率限制: ${eventClass.simpleName}")
    }

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        val eventClass = tag.javaClass
        // The lookup uses the tag's runtime class, so a limit set on a supertype does not apply to
        // its subclasses.
        val limitMs = eventLimits[eventClass] ?: return true //没有频率限制

        val currentTime = System.currentTimeMillis()
        // A class with no recorded post counts from 0, so its first post always passes.
        val lastPostTime = lastPostTimes[eventClass] ?: 0L
        val timeSinceLastPost = currentTime - lastPostTime

        // Example: with a 500ms limit, a last allowed post at 1000 and the current time 1300, 300
        // is below 500, so the post is rejected with 200ms left.
        return if (timeSinceLastPost >= limitMs) {
            lastPostTimes[eventClass] = currentTime
            Log.d("onPost", "允许发送事件: ${eventClass.simpleName}")
            true
        } else {
            val remainingTime = limitMs - timeSinceLastPost
            Log.i(
                "onPost",
                "事件发送频率受限: ${eventClass.simpleName}, 还需等待 ${remainingTime}ms"
            )
            false
        }
    }

    /**
     * 获取事件剩余冷却时间
     * @param eventClass 事件类别
     * @return 剩余冷却时间（毫秒），0表示可以立即发送
     */
    fun getRemainingCooldown(eventClass: Class<out FlowBusTag>): Long {
        val limitMs = eventLimits[eventClass] ?: return 0L
        // A class that has never posted has no cooldown, which matches onPost's first-post rule.
        val lastPostTime = lastPostTimes[eventClass] ?: return 0L
        val currentTime = System.currentTimeMillis()
        // Clamped at 0 so an expired cooldown reads exactly 0, the value canPost compares against.
        return maxOf(0L, limitMs - (currentTime - lastPostTime))
    }

    /**
     * 检查事件是否可以立即发送
     * @param eventClass 事件类别
     * @return true表示可以立即发送，false表示受频率限制
     */
    fun canPost(eventClass: Class<out FlowBusTag>): Boolean {
        return getRemainingCooldown(eventClass) == 0L
    }

    /**
     * 重置事件冷却时间
     * @param eventClass 事件类别
     */
    fun resetCooldown(eventClass: Class<out FlowBusTag>) {
        lastPostTimes.remove(eventClass)
        Log.d("resetCooldown", "重置事件冷却时间: ${eventClass.simpleName}")
    }

    /**
     * 获取所有配置事件的状态信息
     * @return 事件状态映射
     */
    fun getAllEventStatus(): Map<Class<out FlowBusTag>, EventStatus> {
        // Only classes with a configured limit appear; lastPostTime is 0 when no post was
        // recorded.
        return eventLimits.mapValues { (eventClass, limitMs) ->
            val remainingCooldown = getRemainingCooldown(eventClass)
            EventStatus(
                limitMs = limitMs,
                remainingCooldownMs = remainingCooldown,
                canPost = remainingCooldown == 0L,
                lastPostTime = lastPostTimes[eventClass] ?: 0L
            )
        }
    }

    /**
     * 事件状态信息
     */
    data class EventStatus(
        val limitMs: Long,
        val remainingCooldownMs: Long,
        val canPost: Boolean,
        val lastPostTime: Long
    )
}
