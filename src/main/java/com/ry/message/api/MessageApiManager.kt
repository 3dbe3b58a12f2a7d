/*
 * Holds one process-wide manager whose Retrofit service for the message module is built from the
 * shared HTTP client on first access.
 */
package com.ry.message.api

import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager
import kotlin.LazyThreadSafetyMode

/**
 * 消息模块 API 管理器
 */
class MessageApiManager : RepositoryManager() {

    companion object {
        /**
         * The synchronized lazy makes concurrent first calls share a single instance.
         */
        val instance: MessageApiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageApiManager()
        }
    }

    /**
     * 消息模块 API Service 实例，首次使用时按 baseUrl 创建
     */
    val apiService: MessageService by lazy {
        BaseApiManager.getRetrofit(httpClient)
            .build()
            .create(MessageService::class.java)
    }
}
