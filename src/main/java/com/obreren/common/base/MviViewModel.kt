/*
 * Base ViewModel that runs network Flows as jobs and talks to its page through two shared flows:
 * page intents in _intent, and loading and toast commands in _baseIntent, which MviActivity and
 * MviFragment collect. Each httpCoroutine variant groups its many optional callbacks into lists
 * and hands them to doHttp. doHttp passes start, success, error and complete lambdas to request in
 * viewModelScope. The loading dialog is shown from the start lambda and dismissed from the
 * complete lambda, and failure messages become toasts.
 */
package com.obreren.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.HttpComplete
import com.obreren.common.http.HttpError
import com.obreren.common.http.HttpSuccess
import com.obreren.common.http.request
import com.obreren.mvi.base.BaseIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * MVI 的 ViewModel 基类：_intent 为页面意图流，_baseIntent 为加载框 / 提示等基础指令流
 */
abstract class MviViewModel<I : BusinessIntent> : ViewModel() {

    /**
     * There is no replay, so a value emitted while no page is collecting is dropped. The 64-slot
     * extra buffer lets emit continue past a slow collector until 64 values are pending.
     */
    val _intent = MutableSharedFlow<I>(extraBufferCapacity = 64)
    val _baseIntent = MutableSharedFlow<BaseIntent>(extraBufferCapacity = 64)

    /**
     * Emits from a new viewModelScope coroutine, so callers need not suspend. The job is cancelled
     * when the ViewModel is cleared.
     */
    fun <T> emitCoroutine(flow: MutableSharedFlow<T>, value: T): Job =
        viewModelScope.launch { flow.emit(value) }

    /**
     * JvmName is required because this extension compiles to the same JVM signature,
     * emitCoroutine(MutableSharedFlow, Object), as the function above.
     */
    @JvmName("emitCoroutineOn")
    fun <T> MutableSharedFlow<T>.emitCoroutine(value: T): Job = emitCoroutine(this, value)

    /** 请求参数构建 */
    fun JsonParam(block: (HashMap<String, Any?>) -> Unit): HashMap<String, Any?> = HashMap<String, Any?>().also(block)

    /**
     * 发起请求：showLoading 时显示加载框（调用方给了自己的开始回调则由调用方处理），失败时 showToast 提示
     */
    private fun <T> doHttp(
        flow: Flow<BaseResponse<T>>?,
        showLoading: Boolean,
        loadingMsg: String,
        showToast: Boolean,
        starts: List<(() -> Unit)?>,
        successes: List<HttpSuccess<T>>,
        errors: List<HttpError>,
        completes: List<HttpComplete>
    ): Job? {
        // A null flow, e.g. httpCoroutine called without block or method, starts nothing and
        // returns null.
        flow ?: return null
        // The built-in dialog is used only when loading is requested and every start callback is
        // null. For example, passing start with showLoading true shows no dialog, and the matching
        // dismiss is skipped as well.
        val loading = showLoading && starts.all { it == null }
        return flow.request(viewModelScope, {
            if (loading) emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog(loadingMsg))
            starts.forEach { it?.invoke() }
        }, { rsp -> successes.forEach { it(rsp) } }, { e ->
            if (showToast && e.message.isNotEmpty()) emitCoroutine(_baseIntent, BaseIntent.ShowToast(e.message))
            errors.forEach { it(e) }
        }) { ok, msg ->
            if (loading) emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
            completes.forEach { it(ok, msg) }
        }
    }

    /**
     * Takes the flow from block, else method. Aliased callbacks run in list order, e.g. the
     * success callbacks run hintRes, success, callback, successListener, then onSuccess. hintMsg
     * becomes the dialog text.
     */
    fun <T> httpCoroutine(
        block: Flow<BaseResponse<T>>? = null,
        showLoading: Boolean = true,
        method: Flow<BaseResponse<T>>? = null,
        needNetwork: Boolean = true,
        showToast: Boolean = true,
        hintMsg: String = "",
        start: (() -> Unit)? = null,
        showLoadingFun: (() -> Unit)? = null,
        error: HttpError = {},
        onError: HttpError = {},
        errAction: HttpError = {},
        msg: HttpComplete = { _, _ -> },
        complete: HttpComplete = { _, _ -> },
        handleLastRunnable: HttpComplete = { _, _ -> },
        isSuccessNeedToast: HttpComplete = { _, _ -> },
        completeCallback: HttpComplete = { _, _ -> },
        hintRes: HttpSuccess<T> = {},
        success: HttpSuccess<T> = {},
        callback: HttpSuccess<T> = {},
        successListener: HttpSuccess<T> = {},
        onSuccess: HttpSuccess<T> = {}
    ): Job? = doHttp(
        block ?: method, showLoading, hintMsg, showToast, listOf(start, showLoadingFun),
        listOf(hintRes, success, callback, successListener, onSuccess), listOf(error, onError, errAction),
        listOf(msg, complete, handleLastRunnable, isSuccessNeedToast, completeCallback)
    )

    /**
     * Like httpCoroutine, but also accepts api as a third flow source, always uses empty dialog
     * text and has onError2 as its only error callback. Here onSuccess is a complete callback, not
     * a success callback.
     */
    fun <T> httpCoroutine2(
        block: Flow<BaseResponse<T>>? = null,
        showLoading: Boolean = true,
        method: Flow<BaseResponse<T>>? = null,
        api: Flow<BaseResponse<T>>? = null,
        showToast: Boolean = true,
        start: (() -> Unit)? = null,
        loading: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onError2: HttpError = {},
        msg: HttpComplete = { _, _ -> },
        loadingHide: HttpComplete = { _, _ -> },
        finallyCall: HttpComplete = { _, _ -> },
        onFinally: HttpComplete = { _, _ -> },
        isSuccessNeedToast: HttpComplete = { _, _ -> },
        onSuccess: HttpComplete = { _, _ -> },
        success: HttpSuccess<T> = {},
        successCall: HttpSuccess<T> = {},
        callback: HttpSuccess<T> = {}
    ): Job? = doHttp(
        block ?: method ?: api, showLoading, "", showToast, listOf(start, loading, onStart),
        listOf(success, successCall, callback), listOf(onError2),
        listOf(msg, loadingHide, finallyCall, onFinally, isSuccessNeedToast, onSuccess)
    )

    /**
     * Receiver form. The dialog shows only if both isShowLoading and showLoading are true, since
     * there are no start callbacks. onFail runs first among the error callbacks and ignores the
     * error.
     */
    fun <T> Flow<BaseResponse<T>>.httpCoroutine(
        isShowLoading: Boolean = true,
        showLoading: Boolean = true,
        showToast: Boolean = true,
        loadingMsg: String = "",
        onFail: () -> Unit = {},
        errorCallback: HttpError = {},
        resultStateOnFail: HttpError = {},
        onError: HttpError = {},
        onFailure: HttpError = {},
        fail: HttpError = {},
        completeCallback: HttpComplete = { _, _ -> },
        onComplete: HttpComplete = { _, _ -> },
        finalComplete: HttpComplete = { _, _ -> },
        success: HttpSuccess<T> = {},
        onSuccess: HttpSuccess<T> = {},
        result: HttpSuccess<T> = {}
    ): Job? = doHttp(
        this, isShowLoading && showLoading, loadingMsg, showToast, emptyList(), listOf(success, onSuccess, result),
        listOf({ onFail() }, errorCallback, resultStateOnFail, onError, onFailure, fail),
        listOf(completeCallback, onComplete, finalComplete)
    )

    /**
     * Receiver form with no error callbacks, so failures reach only the toast and the complete
     * callbacks. Passing showLoading or loading as a lambda replaces the built-in dialog.
     */
    fun <T> Flow<BaseResponse<T>>.httpCoroutine2(
        isShowLoading: Boolean = true,
        showToast: Boolean = true,
        showLoading: (() -> Unit)? = null,
        loading: (() -> Unit)? = null,
        dismissLoading: HttpComplete = { _, _ -> },
        completeCallback: HttpComplete = { _, _ -> },
        resultStateOnSuccess: HttpComplete = { _, _ -> },
        onComplete: HttpComplete = { _, _ -> },
        finalComplete: HttpComplete = { _, _ -> },
        success: HttpSuccess<T> = {},
        result: HttpSuccess<T> = {}
    ): Job? = doHttp(
        this, isShowLoading, "", showToast, listOf(showLoading, loading), listOf(success, result), emptyList(),
        listOf(dismissLoading, completeCallback, resultStateOnSuccess, onComplete, finalComplete)
    )
}
