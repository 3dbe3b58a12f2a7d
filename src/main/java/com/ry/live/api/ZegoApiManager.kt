package com.ry.live.api

import com.obreren.common.http.BaseService
import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient

/**
 * Zego SDK API 管理器
 * 使用自定义拦截器处理 start_call 请求
 */
class ZegoApiManager : RepositoryManager() {

    companion object {
        /**
         * 单例实例
         */
        val instance: ZegoApiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ZegoApiManager()
        }
    }

    /**
     * 为 Zego SDK 定制的 OkHttpClient Builder
     * 在 RepositoryManager 的基础上添加 StartCallInterceptor
     */
    private val zegoHttpClient: OkHttpClient.Builder by lazy {
        // Adds the interceptor to the inherited builder itself, not a copy, so anything else that
        // builds from httpClient would also carry it.
        httpClient.apply {
            addInterceptor(StartCallInterceptor())
        }
    }

    /**
     * Zego SDK 专用的 API Service 实例
     */
    val apiService: BaseService by lazy {
        // Built lazily on first access, after zegoHttpClient has added the interceptor.
        BaseApiManager.getRetrofit(zegoHttpClient)
            .build()
            .create(BaseService::class.java)
    }
}
