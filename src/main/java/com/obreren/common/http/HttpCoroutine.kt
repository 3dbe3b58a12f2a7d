/*
 * Runs API calls given as Flows of BaseResponse and sends each emission to the success or error
 * callback by its code. httpCoroutine merges its alias parameters and takes the first scope given,
 * falling back to a process-wide main-thread scope. It then delegates to request, which calls
 * start, collects, turns thrown errors into ApiException and finally reports complete with the
 * outcome.
 */
package com.obreren.common.http

import com.google.gson.Gson
import com.obreren.common.data.HttpCode
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.error.ExceptionHandle
import com.obreren.mvi.http.exception.ApiException
import com.obreren.mvi.tools.logE
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

typealias HttpSuccess<T> = (BaseResponse<T>) -> Unit
typealias HttpError = (ApiException) -> Unit
typealias HttpComplete = (isSuccess: Boolean, msg: String) -> Unit

/**
 * SupervisorJob keeps one failed request from cancelling the others in this scope. The scope is
 * never cancelled, so its requests outlive any screen.
 */
private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
private val gson = Gson()

/** 对象 / Map 序列化为 JSON 请求体 */
fun Any.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.get("application/json; charset=utf-8"), this as? String ?: gson.toJson(this))

@JvmName("toRequestBodyOf")
fun toRequestBody(any: Any): RequestBody = any.toRequestBody()

/** 异常经 ExceptionHandle 转为带错误码的 ApiException */
fun Throwable.toApiException(): ApiException = when (this) {
    is ApiException -> this
    else -> ExceptionHandle.handleExceptions(this).let { ApiException(it.code, it.msg) }
}

/**
 * 在 scope 中收集接口 Flow：code 为 SUCCEED 时回调 success，否则（含异常）回调 error，最后回调 complete
 */
fun <T> Flow<BaseResponse<T>>.request(
    scope: CoroutineScope,
    start: () -> Unit,
    success: HttpSuccess<T>,
    error: HttpError,
    complete: HttpComplete
): Job = scope.launch {
    start()
    // ok turns true on the first successful emission and stays true. msg keeps the last message
    // seen, or the exception's message if collection throws.
    var ok = false
    var msg = ""
    try {
        collect {
            msg = it.message
            if (it.code == HttpCode.SUCCEED.code) {
                ok = true
                success(it)
            } else {
                error(ApiException(it.code, it.message))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends as cancelled. complete is then never
        // called.
        throw e
    } catch (e: Throwable) {
        logE("http", e.stackTraceToString())
        val apiException = e.toApiException()
        msg = apiException.message
        // An exception after a successful emission is only logged and reported through
        // complete(true, msg), not through error.
        if (!ok) error(apiException)
    }
    complete(ok, msg)
}

/**
 * 页面外（弹窗、服务、循环）使用的请求方法，scope 可写作 lifecycleScope / coroutine / scope
 */
fun <T> Flow<BaseResponse<T>>.httpCoroutine(
    lifecycleScope: CoroutineScope? = null,
    showLoading: Boolean = false,
    coroutine: CoroutineScope? = null,
    scope: CoroutineScope? = null,
    start: () -> Unit = {},
    end: () -> Unit = {},
    block: HttpError = {},
    onError: HttpError = {},
    onFail: HttpComplete = { _, _ -> },
    onComplete: HttpComplete = { _, _ -> },
    success: HttpSuccess<T> = {},
    onSuccess: HttpSuccess<T> = {}
): Job = request(lifecycleScope ?: coroutine ?: scope ?: appScope, start, {
    success(it)
    onSuccess(it)
}, {
    block(it)
    onError(it)
}) { ok, msg ->
    end()
    // onFail fires only on failure, and always before onComplete.
    if (!ok) onFail(ok, msg)
    onComplete(ok, msg)
}

fun <T> httpCoroutine(flow: Flow<BaseResponse<T>>, onSuccess: HttpSuccess<T> = {}): Job =
    flow.httpCoroutine(onSuccess = onSuccess)
