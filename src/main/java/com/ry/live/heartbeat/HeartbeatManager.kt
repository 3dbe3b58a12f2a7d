/*
 * Runs a repeating heartbeat for one room on an IO coroutine. Each round calls the supplied
 * request function, which returns a Flow of responses, and reports the outcome back on the main
 * thread. initialize must supply that function before startHeartbeat will create a fresh scope and
 * launch the loop. A success resets the failure count and may pass on a new rtcToken. Each
 * failure, timeouts included, raises the count, and reaching maxRetryCount stops the loop and
 * fires the server-error callback. The running flag, room id, fail count and config are plain
 * fields, written by callers and read by the loop coroutine.
 */
package com.ry.live.heartbeat

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * 心跳包管理器
 *
 * 使用协程实现心跳检测功能
 */
class HeartbeatManager {
    companion object {
        private const val TAG = "HeartbeatManager"
    }

    /**
     * Starts as the default, so initialize can tell whether updateConfig has already replaced it.
     */
    private var config = HeartbeatConfig()

    // 协程
    private var heartbeatScope: CoroutineScope? = null

    // 主线程Handler，用于在主线程执行回调
    private val mainHandler = Handler(Looper.getMainLooper())

    // 状态管理
    private var isRunning = false
    private var currentRoomId: String? = null
    /**
     * Consecutive failures since the last success or start, compared against maxRetryCount.
     */
    private var currentFailCount = 0

    // 外部依赖
    private var heartbeatRequest: ((String) -> Flow<HeartbeatResponse>)? = null
    private var onServerErrorCallback: (() -> Unit)? = null

    private var onTokenUpdateCallback: ((String) -> Unit)? = null
    /**
     * Receives (still healthy, current fail count).
     */
    private var onHeartbeatStatusCallback: ((Boolean, Int) -> Unit)? = null

    /**
     * 初始化心跳包管理器
     * @param config 心跳配置
     * @param heartbeatRequest 心跳请求函数
     */
    fun initialize(
        config: HeartbeatConfig,
        heartbeatRequest: (String) -> Flow<HeartbeatResponse>
    ) {
        // 检查配置是否已经被提前更新
        val currentConfig = this.config
        // Whenever the current config differs from a fresh default, the passed config is ignored,
        // so a config given earlier to updateConfig survives initialization.
        if (currentConfig != HeartbeatConfig()) {
            // 如果当前配置不是默认值，说明已经被提前更新，保留现有配置
            Log.d(TAG, "检测到配置已被提前更新，保留现有配置: $currentConfig")
            Log.d(TAG, "忽略传入的默认配置: $config")
        } else {
            // 只有在当前配置是默认值时才应用传入的配置
            this.config = config
            Log.d(TAG, "心跳包管理器已初始化，使用传入配置: $config")
        }
        
        // The request function is always replaced, even when the passed config is ignored.
        this.heartbeatRequest = heartbeatRequest
        
        Log.d(TAG, "心跳包管理器初始化完成，最终配置: ${this.config}")
    }

    /**
     * 设置服务器错误回调
     */
    fun setOnServerErrorCallback(callback: () -> Unit) {
        this.onServerErrorCallback = callback
    }

    /**
     * 设置Token更新回调
     */
    fun setOnTokenUpdateCallback(callback: (String) -> Unit) {
        this.onTokenUpdateCallback = callback
    }

    /**
     * 设置心跳状态回调
     */
    fun setOnHeartbeatStatusCallback(callback: (Boolean, Int) -> Unit) {
        this.onHeartbeatStatusCallback = callback
    }

    /**
     * 启动心跳包
     * @param roomId 房间ID
     */
    fun startHeartbeat(roomId: String) {
        // 检查心跳包是否启用
        if (!config.isEnabled) {
            Log.i(TAG, "心跳包功能已关闭，跳过心跳检测")
            return
        }

        // A start for another room is ignored while running; stopHeartbeat must be called first.
        if (isRunning) {
            Log.w(TAG, "心跳包已在房间运行中: $currentRoomId")
            return
        }

        // Returns before isRunning is set, so a later call after initialize can still start.
        if (heartbeatRequest == null) {
            Log.e(TAG, "心跳包管理器初始化不完整 - 缺少心跳请求回调")
            return
        }

        this.currentRoomId = roomId
        this.currentFailCount = 0
        // Set before the loop launches, so the loop's first condition check passes.
        this.isRunning = true

        // 创建协程作用域
        heartbeatScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        Log.d(TAG, "开始心跳包检测，房间: $roomId")

        // 启动心跳包循环
        startHeartbeatLoop()
    }

    /**
     * 停止心跳包
     */
    fun stopHeartbeat() {
        if (!isRunning) return

        Log.d(TAG, "停止心跳包检测，房间: $currentRoomId")

        // Clearing these ends the loop condition, and cancelling the scope interrupts any pending
        // delay or request.
        isRunning = false
        currentRoomId = null
        currentFailCount = 0

        // 取消协程作用域
        heartbeatScope?.cancel()
        heartbeatScope = null

        // 停止状态检查
        try {
            // Errors here are only logged, so stopping always completes.
            HeartbeatInitializer.stopStatusCheck()
        } catch (e: Exception) {
            Log.d(TAG, "停止状态检查时发生错误: ${e.message}")
        }
    }

    /**
     * 更新心跳配置
     */
    fun updateConfig(newConfig: HeartbeatConfig) {
        val oldConfig = config
        val wasEnabled = config.isEnabled
        this.config = newConfig

        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")
        Log.d(TAG, "HeartbeatManager 配置更新:")
        Log.d(TAG, "  旧配置: $oldConfig")
        Log.d(TAG, "  新配置: $newConfig")
        Log.d(TAG, "  变化: isEnabled $wasEnabled → ${newConfig.isEnabled}")
        Log.d(TAG, "  变化: interval ${oldConfig.intervalMs}ms → ${newConfig.intervalMs}ms")
        Log.d(TAG, "  变化: maxRetry ${oldConfig.maxRetryCount} → ${newConfig.maxRetryCount}")

        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")

        // 如果心跳功能被关闭，停止当前的心跳检测
        if (wasEnabled && !newConfig.isEnabled && isRunning) {
            Log.i(TAG, "心跳包功能已关闭，停止当前心跳检测")
            stopHeartbeat()
        }
    }

    /**
     * 获取当前状态
     */
    fun getStatus(): HeartbeatStatus {
        // isHealthy example: with maxRetryCount 3, a failCount of 2 is healthy and 3 is not.
        return HeartbeatStatus(
            isRunning = isRunning,
            roomId = currentRoomId,
            failCount = currentFailCount,
            maxRetryCount = config.maxRetryCount,
            isHealthy = currentFailCount < config.maxRetryCount
        )
    }

    /**
     * 启动心跳包循环
     */
    private fun startHeartbeatLoop() {
        heartbeatScope?.launch {
            // When stopHeartbeat runs inside sendHeartbeat, the following delay throws a
            // CancellationException. The catch logs it, skips the retry delay because isRunning is
            // false, and the loop condition ends the loop.
            while (isRunning && currentRoomId != null) {
                try {
                    // 实时检查配置状态
                    if (!config.isEnabled) {
                        Log.i(TAG, "心跳包功能已关闭，停止心跳循环")
                        stopHeartbeat()
                        break
                    }

                    sendHeartbeat()
                    // The wait starts after the request finishes, so one round lasts the request
                    // time plus intervalMs.
                    delay(config.intervalMs)
                } catch (e: Exception) {
                    Log.e(TAG, "心跳包循环出错", e)
                    if (isRunning) {
                        // 出错后等待一段时间再继续
                        delay(1000)
                    }
                }
            }
        }
    }

    /**
     * 发送心跳包
     */
    private suspend fun sendHeartbeat() {
        // Returns silently if the heartbeat was stopped in the meantime.
        val roomId = currentRoomId ?: return
        val requestFunction = heartbeatRequest ?: return

        try {
            Log.d(TAG, "发送心跳包到房间: $roomId，尝试次数: ${currentFailCount + 1}")

            // A timeout throws an exception that the outer catch counts as a failure. Every
            // emitted response counts as a success, and a flow that completes without emitting
            // changes nothing.
            withTimeout(config.timeoutMs) {
                requestFunction(roomId)
                    .catch { e ->
                        Log.w(TAG, "心跳包请求失败: ${e.message}")
                        // Rethrown so that the outer catch records the failure; this block only
                        // logs.
                        throw e
                    }
                    .collect { response ->
                        onHeartbeatSuccess(response)
                    }
            }
        } catch (e: Exception) {
            onHeartbeatFailure(e)
        }
    }

    /**
     * 心跳成功处理
     */
    private fun onHeartbeatSuccess(response: HeartbeatResponse) {
        Log.d(TAG, "心跳包请求成功，房间: $currentRoomId")
        currentFailCount = 0

        // A token is forwarded only when it is non-empty.
        if (response.rtcToken.isNotEmpty() == true) {
            Log.d(TAG, "从服务器接收到新的Token")
            // 切换到主线程执行Token更新回调
            mainHandler.post {
                onTokenUpdateCallback?.invoke(response.rtcToken)
            }
        }

        // 切换到主线程执行状态更新回调
        mainHandler.post {
            onHeartbeatStatusCallback?.invoke(true, currentFailCount)
        }
    }

    /**
     * 心跳失败处理
     */
    private fun onHeartbeatFailure(exception: Exception) {
        currentFailCount++
        Log.w(TAG, "心跳包失败，房间: $currentRoomId，失败次数: $currentFailCount/${config.maxRetryCount}，错误: ${exception.message}")

        // 切换到主线程执行状态更新回调
        mainHandler.post {
            onHeartbeatStatusCallback?.invoke(currentFailCount < config.maxRetryCount, currentFailCount)
        }

        // With maxRetryCount 3, failures one and two report healthy, and the third stops the
        // heartbeat and reports a server error. With 0, the first failure stops it.
        if (currentFailCount >= config.maxRetryCount) {
            Log.e(TAG, "服务器疑似宕机 - 达到最大重试次数，房间: $currentRoomId")

            // 停止心跳包
            stopHeartbeat()

            // 切换到主线程执行服务器错误回调
            mainHandler.post {
                // Posted after stopHeartbeat, so it runs once the heartbeat is already stopped.
                onServerErrorCallback?.invoke()
            }
        }
    }
}
