/*
 * Extends BaseApiManager with a lazily built OkHttp client builder. That builder adds the header
 * and host interceptor, a 401 handler, the cache, an optional interceptor loaded by reflection,
 * and no proxy.
 */
package com.obreren.common.http

import com.obreren.common.logout
import com.obreren.mvi.http.BaseApiManager
import java.net.Proxy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class RepositoryManager : BaseApiManager() {
    /**
     * Lazy init runs on first access, after construction, so tokenInterceptor below is already set
     * when this block reads it.
     */
    val httpClient: OkHttpClient.Builder by lazy {
        var builder = BaseApiManager.getHttpClient()
            .addInterceptor(HttpHeadersInterceptor())
            .addInterceptor(tokenInterceptor)
            .cache(getCache())
            
        try {
            // 可选的通话拦截器，不存在时跳过
            val startCallInterceptor = Class.forName("com.ry.live.api.StartCallInterceptor").newInstance() as okhttp3.Interceptor
            builder.addInterceptor(startCallInterceptor)
        } catch (e: Exception) {
            // Not available
        }
        
        // 禁用代理
        builder.proxy(Proxy.NO_PROXY)
        builder
    }

    /**
     * A 401 triggers logout, and the response is still returned unchanged to the caller.
     */
    private val tokenInterceptor = Interceptor { chain ->
        val original: Request = chain.request()
        val response: Response = chain.proceed(original)
        if (response.code() == 401) {
            logout()
        }
        response
    }
}
