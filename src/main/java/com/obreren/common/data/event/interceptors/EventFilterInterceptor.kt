/*
 * Answers true for posts and receipts only when the tag's exact runtime class is in allowedEvents.
 * Subclasses of a listed class do not match, because the check is set membership on javaClass.
 */
package com.obreren.common.data.event.interceptors

import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 事件过滤拦截器
 * 基于事件类型决定是否处理
 */
class EventFilterInterceptor(
    private val allowedEvents: Set<Class<out FlowBusTag>>
) : SharedFlowBusManager.EventInterceptor {

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        return allowedEvents.contains(tag.javaClass)
    }

    override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
        return allowedEvents.contains(tag.javaClass)
    }
}
