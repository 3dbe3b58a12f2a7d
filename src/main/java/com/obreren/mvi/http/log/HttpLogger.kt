/*
 * Times each call from just before proceed until the response arrives, then passes the method,
 * URL, status code and elapsed milliseconds to httpLog; a call that throws is not logged.
 */
package com.obreren.mvi.http.log

import com.obreren.mvi.tools.httpLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求日志：打印请求地址、响应码与耗时（SHOW_LOG 打开时）
 */
class HttpLogger : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        httpLog("http", "${request.method()} ${request.url()} -> ${response.code()} (${System.currentTimeMillis() - start}ms)")
        return response
    }
}
