/*
 * An OkHttp interceptor that adds app, device and location headers to every request, plus the
 * login token when auto-login is on. It then points the request at the host group that
 * BackupHostUtils currently reports, unless the URL's host already contains that serviceHost. All
 * header values are read from the MMKV stores on each call, so stored changes take effect on the
 * next request without rebuilding the client. Because headers are added with addHeader, a header
 * the request already has gets a second value instead of being replaced. Private helpers choose
 * http for dotted IPv4 hosts and mask sensitive header values for debug logging.
 */
package com.obreren.common.http

import android.os.Build
import android.util.Log
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.backup.BackupHostUtils
import com.obreren.common.tools.DeviceTool
import com.obreren.mvi.application.BaseApplication
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHeadersInterceptor : Interceptor {

    companion object {
        private const val TAG = "HttpHeaders"
    }

    /**
     * The method runs once per request on OkHttp's chain. Its result is whatever response the rest
     * of the chain returns for the rebuilt request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val model = Build.MODEL
        val oaid: String = MMKVDevice.getOAID()
        val imei: String = MMKVDevice.getIMEI()
        val umId: String = MMKVDevice.getUMId()
        val smId: String = MMKVDevice.getSMId()
        val userAgent: String = MMKVDevice.userAgent
        val defaultUserAgent: String = MMKVDevice.defaultUserAgent
        val androidId: String = MMKVDevice.androidId
        val appMetaData = DeviceTool.getAppMetaData(BaseApplication.instance)
        val longitude = MMKVDevice.longitude
        val latitude = MMKVDevice.latitude
        // original and request are the same chain request, so the method and body are copied
        // through unchanged.
        val original: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
            .method(original.method(), original.body())
        // The version headers are fixed literals and are not read from the installed package.
        builder.addHeader("versionName", "3.1")
        builder.addHeader("versionCode", "31")
        builder.addHeader("system", "android")
        builder.addHeader("mobileModel", model)
        builder.addHeader("applicationId", BaseApplication.instance.packageName)
        if (appMetaData.isNotEmpty()) {
            builder.addHeader("channel", appMetaData)
        }
        // Device coordinates are used only when both are non-empty. Otherwise the user-store
        // coordinates are sent as they are, without an emptiness check.
        if (longitude.isNotEmpty() && latitude.isNotEmpty()) {
            builder.addHeader("longitude", longitude)
            builder.addHeader("latitude", latitude)
        } else {
            builder.addHeader("longitude", MMKVUser.longitude)
            builder.addHeader("latitude", MMKVUser.latitude)
        }
        if (androidId.isNotEmpty()) {
            builder.addHeader("androidId", androidId)
        }
        if (userAgent.isNotEmpty()) {
            builder.addHeader("ua", userAgent)
        }
        if (defaultUserAgent.isNotEmpty()) {
            builder.addHeader("ua2", defaultUserAgent)
        }
        if (oaid.isNotEmpty()) {
            builder.addHeader("oaid", oaid)
        }
        if (imei.isNotEmpty()) {
            builder.addHeader("imei", imei)
        }
        if (smId.isNotEmpty()) {
            builder.addHeader("smId", smId)
        }
        if (umId.isNotEmpty()) {
            builder.addHeader("umId", umId)
        }
        // The token header is added only when auto-login is set; otherwise requests go out without
        // it.
        if (MMKVUser.isAutoLogin) {
            builder.addHeader("token", MMKVUser.token)
        }

        // 动态替换baseUrl
        val onUseHostGroup = BackupHostUtils.instance.getOnUseHostGroup()
        val originalUrl: HttpUrl = chain.request().url()
        val originalHost = originalUrl.host()
        
        // 如果原始URL的host与使用中的serviceHost不同，则替换
        if (!originalHost.contains(onUseHostGroup.serviceHost)) {
            val urlBuilder = originalUrl.newBuilder()
            val serviceHost = onUseHostGroup.serviceHost
            
            // 解析serviceHost（支持带端口号的格式，如 "203.0.113.10:7005"）
            if (serviceHost.contains(":")) {
                // Exactly one colon gives a host and a port. A dotted IPv4 host with a port is
                // switched to http, and a named host with a port to https.
                val parts = serviceHost.split(":")
                if (parts.size == 2) {
                    try {
                        val host = parts[0]
                        val port = parts[1].toInt()
                        val scheme = if (isIpAddress(host)) "http" else "https"
                        urlBuilder.scheme(scheme)
                            .host(host)
                            .port(port)
                    } catch (e: NumberFormatException) {
                        // 如果端口号解析失败，只使用host
                        urlBuilder.host(parts[0])
                        // A non-numeric port falls back to the bare host and keeps the original
                        // scheme and port.
                        Log.w(TAG, "无法解析端口号: ${parts[1]}, 只使用host: ${parts[0]}")
                    }
                } else {
                    // 格式不正确，只使用host
                    urlBuilder.host(serviceHost)
                }
            } else {
                // 没有端口号，只使用host
                val scheme = if (isIpAddress(serviceHost)) "http" else "https"
                // Without a port, only the scheme and host change, and no port is set here.
                urlBuilder.scheme(scheme)
                    .host(serviceHost)
            }
            
            // The URL is replaced only when the host check above chose to rewrite it.
            builder.url(urlBuilder.build())
        }
        
        val response = chain.proceed(builder.build())

        
        return response
    }
    
    /**
     * 打印请求参数（调试用）
     */
    private fun logRequestParameters(request: Request) {
        // Logging errors are caught and logged so that a failing dump never reaches the caller.
        try {
            val url = request.url()
            val method = request.method()
            
            Log.d(TAG, "========== 请求参数打印 ==========")
            Log.d(TAG, "请求方法: $method")
            Log.d(TAG, "请求URL: $url")
            
            // 打印URL查询参数
            if (url.querySize() > 0) {
                Log.d(TAG, "URL参数:")
                for (index in 0 until url.querySize()) {
                    val name = url.queryParameterName(index)
                    val value = url.queryParameterValue(index)
                    Log.d(TAG, "  $name = $value")
                }
            }
            
            // 打印请求头
            val headers = request.headers()
            if (headers.size() > 0) {
                Log.d(TAG, "请求头:")
                for (i in 0 until headers.size()) {
                    val name = headers.name(i)
                    val value = headers.value(i)
                    // 脱敏处理敏感信息
                    val maskedValue = if (isSensitiveHeader(name)) {
                        maskSensitiveValue(value)
                    } else {
                        value
                    }
                    Log.d(TAG, "  $name: $maskedValue")
                }
            }
            
            // 打印请求体
            request.body()?.let { body ->
                val contentType = body.contentType()
                Log.d(TAG, "请求体类型: $contentType")
                // OkHttp reports -1 here when the body length is unknown.
                Log.d(TAG, "请求体大小: ${body.contentLength()} bytes")
            }
            
            Log.d(TAG, "================================")
        } catch (e: Exception) {
            Log.e(TAG, "打印请求参数时发生错误: ${e.message}", e)
        }
    }
    
    /**
     * 判断是否为敏感的请求头
     */
    private fun isSensitiveHeader(headerName: String): Boolean {
        // Matching ignores case, so "ANDROIDID" or "Token" are treated as sensitive too.
        val sensitiveHeaders = listOf(
            "token", "authorization", "cookie", "set-cookie",
            "imei", "oaid", "androidId", "password"
        )
        return sensitiveHeaders.any { it.equals(headerName, ignoreCase = true) }
    }
    
    /**
     * 对敏感值进行脱敏处理
     */
    private fun maskSensitiveValue(value: String): String {
        // A 10-character value "abcdefghij" becomes "abcd***ghij". Values of 8 characters or fewer
        // become "***", because showing 4 characters from each end would reveal the whole value.
        return if (value.length > 8) {
            "${value.take(4)}***${value.takeLast(4)}"
        } else {
            "***"
        }
    }
    
    /**
     * 判断是否为IP地址
     */
    private fun isIpAddress(host: String): Boolean {
        return try {
            val parts = host.split(".")
            parts.size == 4 && parts.all { 
                val num = it.toIntOrNull()
                num != null && num in 0..255
            }
        } catch (e: Exception) {
            false
        }
    }
}
