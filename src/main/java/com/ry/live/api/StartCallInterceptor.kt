/*
 * Watches OkHttp responses for requests whose path contains user/start_call and feeds heartbeat
 * settings from successful JSON bodies into HeartbeatConfigManager. All other requests pass
 * through untouched. For matching requests, intercept proceeds, reads the whole body into a
 * string, parses it, and returns a response rebuilt from that string, so the caller still gets a
 * readable body. A read or rebuild failure falls back to the original response. Parse failures are
 * only logged.
 */
package com.ry.live.api

import android.util.Log
import com.google.gson.JsonParser
import com.ry.live.heartbeat.HeartbeatConfigManager
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 拦截 /user/start_call 请求的响应，解析并自动更新心跳包配置
 */
class StartCallInterceptor : Interceptor {

    companion object {
        private const val TAG = "StartCallInterceptor"
        /**
         * Matched as a case-insensitive substring of the path, so any path that contains it, under
         * any prefix, is handled.
         */
        private const val START_CALL_PATH = "user/start_call"
    }

    init {
        Log.d(TAG, "StartCallInterceptor 已创建并初始化")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // encodedPath holds only the path, so query parameters never affect matching.
        val path = request.url().encodedPath()

        Log.v(TAG, "拦截器收到请求: $path")

        // 只拦截 start_call 请求
        if (!isStartCallRequest(path)) {
            return chain.proceed(request)
        }

        Log.i(TAG, "检测到 StartCall 请求，准备拦截处理: $path")

        // 执行实际请求
        val response = chain.proceed(request)

        // 解析响应并更新配置
        return handleStartCallResponse(response)
    }

    private fun isStartCallRequest(path: String): Boolean {
        return path.contains(START_CALL_PATH, ignoreCase = true)
    }

    /**
     * 处理 StartCall 响应，解析心跳包配置
     */
    private fun handleStartCallResponse(response: Response): Response {
        // 检查响应是否成功
        if (!response.isSuccessful) {
            // Non-2xx responses are returned as they are, with no config update.
            return response
        }

        val responseBody = response.body() ?: run {
            Log.w(TAG, "StartCall 响应体为空")
            return response
        }

        return try {
            // 获取响应体字符串（读取复制的缓冲区）
            val bodyString = responseBody.source().let { source ->
                source.request(Long.MAX_VALUE) // 读取所有数据
                source.buffer.clone().readString(responseBody.contentType()?.charset() ?: Charset.forName("UTF-8"))
            }

            Log.d(TAG, "拦截到 StartCall 响应: $bodyString")

            // 解析 JSON 并更新心跳包配置
            parseAndUpdateHeartbeatConfig(bodyString)

            // 用读取到的内容重新构建响应体
            val newResponseBody = ResponseBody.create(
                responseBody.contentType(),
                bodyString
            )

            response.newBuilder()
                .body(newResponseBody)
                .build()

        } catch (e: Exception) {
            // After any failure while reading or rebuilding, the original response is returned.
            Log.e(TAG, "处理 StartCall 响应时发生错误", e)
            // 发生错误时返回原始响应
            response
        }
    }

    /**
     * 解析响应 JSON 并更新心跳包配置
     */
    private fun parseAndUpdateHeartbeatConfig(responseString: String) {
        try {
            val jsonElement = JsonParser.parseString(responseString)
            val jsonObject = jsonElement.asJsonObject

            // 检查响应码
            val code = jsonObject.get("code")?.asInt
            // Any code other than 200, including a missing code field, skips the update.
            if (code != 200) {
                Log.d(TAG, "StartCall 请求失败，code: $code，跳过心跳包配置解析")
                return
            }

            // 获取 data 字段
            val data = jsonObject.getAsJsonObject("data") ?: run {
                Log.w(TAG, "StartCall 响应中没有 data 字段")
                return
            }

            // 提取心跳包相关配置
            val hbReportInterval = data.get("hbReportInterval")?.asLong
            val hbReportFailLimit = data.get("hbReportFailLimit")?.asLong
            val hbReportEnable = data.get("hbReportEnable")?.asBoolean

            // 解析并记录 hbReportEnable
            if (hbReportEnable != null) {
                Log.i(TAG, "解析到心跳包总开关配置: ${if (hbReportEnable) "启用" else "关闭"}")
            }

            // 检查是否包含心跳配置信息
            // 优先使用包含间隔和失败上限的完整配置
            if (hbReportInterval != null && hbReportFailLimit != null) {
                Log.i(TAG, "解析到心跳包配置 - 开关: ${hbReportEnable ?: "未指定(保持当前)"}, 间隔: ${hbReportInterval}ms, 失败上限: ${hbReportFailLimit}")

                // 调用配置管理器更新配置
                HeartbeatConfigManager.updateConfigFromStartCall(
                    intervalMs = hbReportInterval,
                    maxRetryCount = hbReportFailLimit.toInt(),
                    isEnabled = hbReportEnable
                )

                Log.i(TAG, "心跳包配置已自动更新")
            } else if (hbReportEnable != null) {
                // 如果只有开关配置，也更新它
                Log.i(TAG, "仅更新心跳包总开关状态: ${if (hbReportEnable) "启用" else "关闭"}")

                // 获取当前配置
                val currentConfig = HeartbeatConfigManager.getCurrentConfigOrDefault()

                HeartbeatConfigManager.updateConfigFromStartCall(
                    intervalMs = currentConfig.intervalMs,
                    maxRetryCount = currentConfig.maxRetryCount,
                    isEnabled = hbReportEnable
                )

                Log.i(TAG, "心跳包总开关已更新")
            } else {
                // Also reached when only one of the interval or the fail limit is present; the
                // config is left unchanged.
                Log.d(TAG, "StartCall 响应中未包含完整的心跳包配置信息")
                Log.d(TAG, "hbReportEnable: $hbReportEnable, hbReportInterval: $hbReportInterval, hbReportFailLimit: $hbReportFailLimit")
            }

        } catch (e: Exception) {
            // Caught here so that a malformed body never stops the response from being rebuilt and
            // returned.
            Log.e(TAG, "解析 StartCall 响应时发生错误", e)
        }
    }
}
