/*
 * Hands both checks to permissionChecker. Receipts pass the subscriber name, while posts pass the
 * fixed string "sender" in that slot.
 */
package com.obreren.common.data.event.interceptors

import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager

/**
 * ✅ 权限校验拦截器
 * 检查事件发送/接收权限
 */
class PermissionInterceptor(
    private val permissionChecker: (FlowBusTag, String) -> Boolean
) : SharedFlowBusManager.EventInterceptor {

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        // 检查发送权限
        return permissionChecker(tag, "sender")
    }

    override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
        // 检查接收权限
        return permissionChecker(tag, subscriber)
    }
}
