/*
 * Turns two optional predicates into an event interceptor: postCondition sees the tag and value on
 * post, receiveCondition also gets the subscriber name on receive, and either one left null
 * answers true for every event.
 */
package com.obreren.common.data.event.interceptors

import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 条件拦截器
 * 基于自定义条件决定是否处理事件
 */
class ConditionalInterceptor(
    private val postCondition: ((FlowBusTag, Any) -> Boolean)? = null,
    private val receiveCondition: ((FlowBusTag, Any, String) -> Boolean)? = null
) : SharedFlowBusManager.EventInterceptor {

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        return postCondition?.invoke(tag, value) ?: true
    }

    override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
        return receiveCondition?.invoke(tag, value, subscriber) ?: true
    }
}
