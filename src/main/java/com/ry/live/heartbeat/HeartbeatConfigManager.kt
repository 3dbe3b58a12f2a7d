/*
 * Keeps the latest heartbeat settings in a volatile field and sends every change down one path:
 * store the config, hand it to CallEngine, then call each registered listener. Server values from
 * StartCall are clamped to fixed ranges and given a timeout derived from the interval. Direct
 * updates, resets and network-quality adjustments are stored as given. Listener registration and
 * notification lock the listener set itself, so callbacks run one at a time while other threads'
 * add, remove or clear wait.
 */
package com.ry.live.heartbeat

import android.util.Log
import com.ry.live.CallEngine

/**
 * 心跳包配置管理器
 *
 * 负责管理心跳包配置的更新和调整
 * 实现从 StartCall 事件中提取心跳包配置并应用到 CallEngine
 *
 */
object HeartbeatConfigManager {
    private const val TAG = "HeartbeatConfigManager"

    /**
     * 当前心跳包配置
     */
    @Volatile
    private var _currentConfig: HeartbeatConfig? = null

    /**
     * 获取当前心跳包配置
     * @return 当前心跳包配置，如果未设置则返回null
     */
    fun getCurrentConfig(): HeartbeatConfig? = _currentConfig

    /**
     * 配置更新监听器
     */
    private val configUpdateListeners = mutableSetOf<(HeartbeatConfig) -> Unit>()

    /**
     * 从 StartCall 事件的服务器参数更新心跳包配置
     * @param intervalMs 服务器下发的心跳包发送间隔（毫秒）
     * @param maxRetryCount 服务器下发的最大重试次数
     * @param isEnabled 服务器下发的心跳包开关，为null时保持当前状态
     */
    fun updateConfigFromStartCall(
        intervalMs: Long,
        maxRetryCount: Int,
        isEnabled: Boolean? = null
    ) {
        Log.i(TAG, "════════════════════════════════════════════════════")
        Log.i(TAG, "收到来自 StartCall 的心跳包配置更新请求")
        Log.i(TAG, "原有配置: $_currentConfig")
        Log.i(TAG, "新配置参数 - 间隔: ${intervalMs}ms, 最大重试次数: $maxRetryCount, 启用状态: ${isEnabled ?: "未指定(保持当前)"}")

        // 确定最终的开关状态
        val finalEnabled = when {
            // An explicit server flag always wins. Otherwise the stored flag is kept. On the very
            // first call with no flag, the result is enabled, unlike getDefaultConfig, which is
            // disabled.
            isEnabled != null -> {
                isEnabled
            }
            _currentConfig != null -> {
                // 如果没有提供开关值，保持当前配置的启用状态
                _currentConfig!!.isEnabled
            }
            else -> {
                // 首次应用，默认为启用状态
                true
            }
        }
        Log.i(TAG, "最终启用状态: $finalEnabled (${if (isEnabled != null) "来自服务器" else "使用默认值"})")

        // 验证心跳包配置参数
        val validatedConfig = validateAndCreateConfig(
            intervalMs,
            maxRetryCount,
            finalEnabled
        )

        // 更新配置
        _currentConfig = validatedConfig

        Log.i(TAG, "✓ 配置已更新到 HeartbeatConfigManager: $validatedConfig")

        // 保存到 CallEngine 中
        applyConfigToCallEngine(validatedConfig)

        // 通知监听器
        notifyConfigUpdateListeners(validatedConfig)

        Log.i(TAG, "✓ 心跳包配置更新完成并已应用")
        Log.i(TAG, "════════════════════════════════════════════════════")
    }

    /**
     * 动态更新心跳包配置
     * @param config 心跳包配置
     */
    fun updateConfig(config: HeartbeatConfig) {
        Log.i(TAG, "手动更新心跳包配置: $config")

        // The config is stored before CallEngine is touched and stays stored even if applying it
        // fails. This path skips validateAndCreateConfig, so out-of-range values pass through
        // unchanged.
        _currentConfig = config

        // 应用到 CallEngine
        applyConfigToCallEngine(config)

        // 通知监听器
        notifyConfigUpdateListeners(config)
    }

    /**
     * 获取当前心跳包配置（带有默认值的安全获取）
     * @return 当前心跳包配置，如果未设置则返回默认配置
     */
    fun getCurrentConfigOrDefault(): HeartbeatConfig {
        return _currentConfig ?: getDefaultConfig()
    }

    /**
     * 获取默认心跳包配置
     * @return 默认心跳包配置
     */
    fun getDefaultConfig(): HeartbeatConfig {
        // Because this default is disabled, adjustConfigForNetworkQuality returns early until an
        // enabled config has been set.
        return HeartbeatConfig(
            isEnabled = false,
            intervalMs = 5000L,           // 5秒
            maxRetryCount = 3,            // 3次重试
            timeoutMs = 3000L            // 3秒超时
        )
    }

    /**
     * 添加配置更新监听器
     * @param listener 监听器
     */
    fun addConfigUpdateListener(listener: (HeartbeatConfig) -> Unit) {
        // A set keeps one entry per equal listener, so adding the same function object twice
        // registers it once. Removal needs that same object.
        synchronized(configUpdateListeners) {
            configUpdateListeners.add(listener)
        }
    }

    /**
     * 移除配置更新监听器
     * @param listener 监听器
     */
    fun removeConfigUpdateListener(listener: (HeartbeatConfig) -> Unit) {
        synchronized(configUpdateListeners) {
            configUpdateListeners.remove(listener)
        }
    }

    /**
     * 清除所有配置更新监听器
     */
    fun clearConfigUpdateListeners() {
        synchronized(configUpdateListeners) {
            configUpdateListeners.clear()
        }
    }

    /**
     * 私有辅助方法：验证并创建心跳包配置
     */
    private fun validateAndCreateConfig(
        intervalMs: Long,
        maxRetryCount: Int,
        isEnabled: Boolean = false
    ): HeartbeatConfig {
        // 参数验证和边界处理
        var validatedIntervalMs = intervalMs
        var validatedMaxRetryCount = maxRetryCount

        // 心跳间隔：1-60秒
        if (validatedIntervalMs < 1000L) {
            Log.w(TAG, "心跳间隔过短 (${validatedIntervalMs}ms)，调整为1秒")
            // The interval ends up in the range 1000..60000 ms. For example, 500 becomes 1000 and
            // 90000 becomes 60000.
            validatedIntervalMs = 1000L
        } else if (validatedIntervalMs > 60000L) {
            Log.w(TAG, "心跳间隔过长 (${validatedIntervalMs}ms)，调整为60秒")
            validatedIntervalMs = 60000L
        }

        // 最大重试次数：1-10次
        if (validatedMaxRetryCount < 1) {
            Log.w(TAG, "最大重试次数过少 ($validatedMaxRetryCount)，调整为1次")
            // Retries end up in the range 1..10, so zero or negative server values still allow one
            // retry.
            validatedMaxRetryCount = 1
        } else if (validatedMaxRetryCount > 10) {
            Log.w(TAG, "最大重试次数过多 ($validatedMaxRetryCount)，调整为10次")
            validatedMaxRetryCount = 10
        }

        // 心跳超时时间：根据心跳间隔的60-80%计算
        val timeoutMultiplier = 0.6 // 心跳间隔的60%作为超时时间
        // The 80% cap is applied last, so it beats the 2 s floor for short intervals. For example,
        // 5000 gives 3000; 1000 gives 600, then 2000, then 800; and 60000 gives 36000, then 8000.
        var timeoutMs = (validatedIntervalMs * timeoutMultiplier).toLong()

        // 确保超时时间在合理范围内
        timeoutMs = timeoutMs.coerceAtLeast(2000L) // 至少2秒
            .coerceAtMost(8000L) // 最多8秒
            .coerceAtMost((validatedIntervalMs * 0.8).toLong()) // 不超过80%

        // The timeout always comes from the interval here; the server cannot set it directly.
        return HeartbeatConfig(
            isEnabled = isEnabled,
            intervalMs = validatedIntervalMs,
            maxRetryCount = validatedMaxRetryCount,
            timeoutMs = timeoutMs
        )
    }

    /**
     * 将配置应用到 CallEngine
     */
    private fun applyConfigToCallEngine(config: HeartbeatConfig) {
        // Failures from getInstance or updateHeartbeatConfig are only logged. The stored config is
        // kept and listeners are still notified.
        try {
            Log.d(TAG, "→ 正在将配置应用到 CallEngine...")
            val callEngine = CallEngine.getInstance()
            callEngine.updateHeartbeatConfig(config)
            Log.d(TAG, "✓ 配置已成功应用到 CallEngine")
        } catch (e: Exception) {
            Log.e(TAG, "✗ 应用配置到 CallEngine 时发生错误", e)
        }
    }

    /**
     * 通知所有配置更新监听器
     */
    private fun notifyConfigUpdateListeners(config: HeartbeatConfig) {
        synchronized(configUpdateListeners) {
            configUpdateListeners.forEach { listener ->
                try {
                    // Each listener gets its own try block, so an exception in one is logged and
                    // the remaining listeners still run.
                    listener(config)
                } catch (e: Exception) {
                    Log.e(TAG, "通知配置更新监听器时发生错误", e)
                }
            }
        }
    }

    /**
     * 重置为默认配置
     */
    fun resetToDefault() {
        Log.i(TAG, "重置心跳包配置为默认值")
        // This goes through updateConfig, so it also reaches CallEngine and listeners and leaves
        // heartbeat disabled.
        updateConfig(getDefaultConfig())
    }

    /**
     * 根据网络条件调整心跳配置
     * @param networkQuality 网络质量评分 (1-5, 5为最好)
     */
    fun adjustConfigForNetworkQuality(networkQuality: Int) {
        // 获取当前配置，如果没有则使用默认配置
        val currentConfig = getCurrentConfigOrDefault()

        // A disabled or never-set config is left alone, and neither CallEngine nor listeners are
        // called.
        if (!currentConfig.isEnabled) {
            Log.i(TAG, "心跳包功能已关闭，跳过网络质量调整")
            return
        }

        // This result skips validateAndCreateConfig; quality 3–5 cap the interval at 60s. Each
        // call scales the current value again, for example 5000 → 7500 → 11250ms for quality 4.
        val newConfig = when (networkQuality) {
            // The interval and retries stay the same, and the timeout becomes half the interval
            // with a 2 s floor. For example, 5000 gives 2500. There is no 8 s cap on this branch,
            // so a 60000 interval gives 30000.
            1, 2 -> {
                // 网络较差，缩短超时时间
                currentConfig.copy(
                    intervalMs = currentConfig.intervalMs,
                    maxRetryCount = currentConfig.maxRetryCount,
                    timeoutMs = (currentConfig.intervalMs * 0.5).toLong().coerceAtLeast(2000L)
                )
            }
            // For example, 5000 ms with 3 retries becomes 6000 ms, 4 retries and a 4200 ms
            // timeout.
            3 -> {
                // 网络一般，稍微减少频率
                val adjustedInterval: Long = (currentConfig.intervalMs * 1.2).toLong().coerceAtMost(60000L)
                currentConfig.copy(
                    intervalMs = adjustedInterval,
                    maxRetryCount = (currentConfig.maxRetryCount + 1).coerceAtMost(10),
                    timeoutMs = (adjustedInterval * 0.7).toLong().coerceAtLeast(2000L).coerceAtMost(8000L)
                )
            }
            // For example, 5000 ms with 3 retries becomes 7500 ms, 5 retries and a 6000 ms
            // timeout.
            4, 5 -> {
                // 网络良好，可以延长心跳间隔
                val adjustedInterval: Long = (currentConfig.intervalMs * 1.5).toLong().coerceAtMost(60000L)
                currentConfig.copy(
                    intervalMs = adjustedInterval,
                    maxRetryCount = (currentConfig.maxRetryCount + 2).coerceAtMost(10),
                    timeoutMs = (adjustedInterval * 0.8).toLong().coerceAtLeast(2000L).coerceAtMost(8000L)
                )
            }
            else -> currentConfig
        }

        Log.i(TAG, "根据网络质量($networkQuality)调整心跳包配置")
        Log.i(TAG, "原配置: $currentConfig")
        Log.i(TAG, "新配置: $newConfig")

        // Any other quality value returns the config unchanged, but it is still reapplied to
        // CallEngine and sent to listeners again.
        updateConfig(newConfig)
    }

}
