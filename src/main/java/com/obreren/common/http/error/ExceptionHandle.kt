/*
 * Turns any throwable from a network call into a NetErrorData holding a user-facing message, a
 * numeric code and their combined text. handleExceptions picks a branch by exception type and
 * records some failures through ErrorCountUtils.addError. It then appends the request path when an
 * HttpException is found in the cause chain, with findRequestUrl and extractUrlFromStackTrace
 * supplying URLs. Branch order matters because several of the checked types are subclasses of
 * IOException.
 */
package com.obreren.common.http.error

import android.net.Uri
import com.obreren.common.http.backup.ErrorCountUtils
import com.obreren.mvi.R
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.http.exception.ApiException
import com.obreren.mvi.tools.logE
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    private val LOG_TAG by lazy { ExceptionHandle::class.java.simpleName }
    
    @JvmStatic
    fun handleExceptions(throwable: Throwable): NetErrorData {
        throwable.printStackTrace()
        val netErrorData = NetErrorData()
        // The HTTP status becomes the code; only 500 to 504 are counted as errors, while 404, 408
        // and other statuses are not.
        if (throwable is HttpException) {
            netErrorData.code = throwable.code()
            when (netErrorData.code) {
                404 -> netErrorData.msg = "服务器连接异常"
                
                408 -> netErrorData.msg = "网络连接超时"
                
                500 -> {
                    netErrorData.msg = "当前服务不可用"
                    ErrorCountUtils.addError(throwable.javaClass.name)
                }

                501 -> {
                    netErrorData.msg = "当前服务不可用"
                    ErrorCountUtils.addError(throwable.javaClass.name)
                }
                
                502 -> {
                    netErrorData.msg = "当前服务不可用"
                    ErrorCountUtils.addError(throwable.javaClass.name)
                }
                
                503 -> {
                    netErrorData.msg = "当前服务不可用"
                    ErrorCountUtils.addError(throwable.javaClass.name)
                }
                
                504 -> {
                    netErrorData.msg = "网关超时"
                    ErrorCountUtils.addError(throwable.javaClass.name)
                }
                
                else -> netErrorData.msg = BaseApplication.instance.getString(R.string.system_exceptions)
            }
        } else if (throwable is ConnectException) {
            // ConnectException is a SocketException, so it must be tested before the
            // SocketException branch to get code 1004 and be counted.
            logE(LOG_TAG, "网络异常，请检查网络是否开启！: ${throwable.message}")
            netErrorData.msg = "网络异常，请检查网络是否开启！"
            netErrorData.code = 1004
            ErrorCountUtils.addError(throwable.javaClass.name)
        } else if (throwable is JsonParseException || throwable is JSONException || throwable is ParseException) {
            // Covers Gson, org.json and java.text parse failures alike; these are not counted.
            logE(LOG_TAG, "数据解析异常: ${throwable.message}")
            netErrorData.msg = "数据解析异常"
            netErrorData.code = 1005
        } else if (throwable is ApiException) {
            netErrorData.msg = throwable.message ?: "ApiException"
            netErrorData.code = 1003
        } else if (throwable is UnknownHostException) {
            logE(LOG_TAG, "网络连接异常: ${throwable.message}")
            netErrorData.msg = "网络连接异常"
            netErrorData.code = 1004
        } else if (throwable is IllegalArgumentException) {
            netErrorData.msg = "IllegalArgumentException"
            netErrorData.code = 1003
        } else if (throwable is SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this branch precedes the IOException
            // one. When no HttpException is in the cause chain, the message and stack text are
            // searched instead. With no URL the message ends in " -3", otherwise in "-" plus the
            // full URL.
            val url = findRequestUrl(throwable) ?: extractUrlFromStackTrace(throwable)
            val urlSuffix = if (url.isNullOrBlank()) " -3" else "-$url"
            logE(LOG_TAG, "SocketTimeoutException错误: ${throwable.message}, 请求地址: ${url ?: "无法获取"}, 堆栈跟踪: ${throwable.stackTraceToString()}")
            netErrorData.msg = "网络超时$urlSuffix"
            netErrorData.code = 1006
            ErrorCountUtils.addError(throwable.javaClass.name)
        } else if (throwable is SocketException) {
            logE(LOG_TAG, "SocketException错误: ${throwable.message}")
            netErrorData.msg = "SocketException"
            netErrorData.code = -102
        } else if (throwable is IOException) {
            logE(LOG_TAG, "IOException错误: ${throwable.message}")
            netErrorData.msg = "IOException"
            // Code 12432 is used only when the exception has no message; otherwise the message
            // itself is shown with code 12138.
            netErrorData.code = 12432
            if (throwable.message != null) {
                netErrorData.msg = throwable.message!!
                netErrorData.code = 12138
            }
        } else {
            // Remaining types share code 1002 and get either a type-specific tip or the generic
            // string resource.
            var tips = BaseApplication.instance.getString(R.string.system_exceptions)
            if (throwable is NullPointerException) {
                logE(LOG_TAG, "空指针异常: ${throwable.message}")
                tips = "NullPointerException:空指针异常"
            } else if (throwable is IndexOutOfBoundsException) {
                logE(LOG_TAG, "下标越界异常: ${throwable.message}")
                tips = "IndexOutOfBoundsException:下标越界异常"
            } else if (throwable is ClassCastException) {
                logE(LOG_TAG, "类转换异常: ${throwable.message}")
                tips = "ClassCastException:类转换异常"
            } else if (throwable is ArrayStoreException) {
                logE(LOG_TAG, "数据存储异常，操作数组时类型不一致: ${throwable.message}")
                tips = "ArrayStoreException:数据存储异常，操作数组时类型不一致"
            } else {
                try {
                    logE(LOG_TAG, "错误: ${throwable.message}")
                } catch (e: Exception) {
                    logE(LOG_TAG, "未知错误Debug调试 ")
                }
            }
            netErrorData.msg = tips
            netErrorData.code = 1002
        }
        
        // Runs for every branch, so each message gains a second line. That line holds the URL
        // path, " -2" if the parsed path is null, or " -1" when no HttpException URL is found.
        appendRequestUrlIfNeed(throwable, netErrorData)
        
        // Example: a message of A with /api/x on its second line and code 500 ends as that second
        // line followed by (500).
        netErrorData.msgAndCode = netErrorData.msg + "(" + netErrorData.code + ")"
        return netErrorData
    }
    
    private fun appendRequestUrlIfNeed(throwable: Throwable, netErrorData: NetErrorData) {
        val requestUrl = findRequestUrl(throwable)
        if (!requestUrl.isNullOrBlank()) {
            val path = Uri.parse(requestUrl).path ?: " -2"
            netErrorData.msg = netErrorData.msg + "\n" + path
        } else {
            netErrorData.msg = netErrorData.msg + "\n -1"
        }
    }
    
    /**
     * Checks the throwable and its causes, at most maxDepth of them (5 by default), and returns
     * the request URL of the first HttpException. It stops there even if that exception has no raw
     * response, returning null.
     */
    private fun findRequestUrl(throwable: Throwable, maxDepth: Int = 5): String? {
        var current: Throwable? = throwable
        var depth = 0
        while (current != null && depth < maxDepth) {
            if (current is HttpException) {
                val raw = current.response()?.raw()
                return raw?.request()?.url()?.toString()
            }
            current = current.cause
            depth++
        }
        return null
    }
    
    /**
     * First looks in the message for a "[Request URL: ...]" marker and takes the http or https URL
     * up to the closing bracket. Failing that, it takes the first http or https URL in the stack
     * trace text, ending at whitespace or a bracket. Any exception during the search gives null.
     */
    private fun extractUrlFromStackTrace(throwable: Throwable): String? {
        return try {
            val message = throwable.message ?: ""
            val urlMatch = """\[Request URL: (https?://[^\]]+)\]""".toRegex()
                .find(message)
            if (urlMatch != null) {
                return urlMatch.groupValues[1]
            }
            
            val stackTrace = throwable.stackTraceToString()
            val urlInStack = """(https?://[^\s\]]+)""".toRegex()
                .findAll(stackTrace)
                .firstOrNull()
                ?.value
            
            urlInStack
        } catch (e: Exception) {
            null
        }
    }
}
