/*
 * Sets up heartbeat management once and can start a background loop that regularly logs the
 * heartbeat state reported by CallEngine. Both init entry points do the same work: they check the
 * shared isInitialized flag, call initialize on a new HeartbeatIntegration, set the flag, then
 * start the loop if asked. The loop runs checkHeartbeatStatus on Dispatchers.IO and waits the
 * interval between passes. stopStatusCheck clears the loop flag and cancels the job.
 */
package com.ry.live.heartbeat

import android.util.Log
import com.ry.live.CallEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 心跳包初始化器 - 统一初始化心跳包管理
 */
object HeartbeatInitializer {
    private const val TAG = "HeartbeatInitializer"
    
    /**
     * Nothing here sets this back to false, so every init call after the first one only logs a
     * warning.
     */
    private var isInitialized = false
    /**
     * The loop reads this on every pass, so clearing it ends the loop even without cancelling the
     * job.
     */
    private var isStatusCheckEnabled = false
    private var statusCheckJob: Job? = null
    
    /**
     * 初始化心跳包管理
     * @param enableStatusCheck 是否启用定期状态检查
     * @param statusCheckIntervalMs 状态检查间隔（毫秒）
     */
    fun initialize(
        enableStatusCheck: Boolean = true,
        statusCheckIntervalMs: Long = 10000L
    ) {
        if (isInitialized) {
            Log.w(TAG, "心跳包初始化器已经初始化")
            return
        }
        
        Log.d(TAG, "正在初始化心跳包管理...")
        
        // 初始化心跳包集成
        val integration = HeartbeatIntegration()
        // If this throws, isInitialized stays false, so a later call tries the whole setup again.
        integration.initialize()
        
        isInitialized = true
        Log.d(TAG, "心跳包管理初始化成功")
        
        // 启动定期状态检查
        if (enableStatusCheck) {
            // Because the init guard returns early, a later call cannot change the interval or
            // turn the loop on after init.
            startStatusCheck(statusCheckIntervalMs)
        }
    }
    
    /**
     * 仅初始化心跳包管理（可选启动定期状态检查）
     */
    fun initializeHeartbeatOnly(
        enableStatusCheck: Boolean = true,
        statusCheckIntervalMs: Long = 10000L
    ) {
        if (isInitialized) {
            Log.w(TAG, "心跳包初始化器已经初始化")
            return
        }
        
        Log.d(TAG, "仅初始化心跳包管理...")
        
        // 初始化心跳包集成
        val integration = HeartbeatIntegration()
        integration.initialize()
        
        isInitialized = true
        Log.d(TAG, "心跳包管理初始化成功")
        
        // 启动定期状态检查
        if (enableStatusCheck) {
            startStatusCheck(statusCheckIntervalMs)
        }
    }
    
    /**
     * 检查心跳包管理是否已初始化
     */
    fun isInitialized(): Boolean {
        return isInitialized
    }
    
    /**
     * 获取心跳包管理状态信息
     */
    fun getHeartbeatStatus(): String {
        return if (isInitialized) {
            // The status comes from a new HeartbeatIntegration instance, not the one used during
            // initialize.
            val integration = HeartbeatIntegration()
            integration.getCurrentStatus()
        } else {
            "心跳包管理尚未初始化"
        }
    }
    
    /**
     * 启动定期状态检查
     */
    private fun startStatusCheck(intervalMs: Long) {
        if (isStatusCheckEnabled) {
            Log.w(TAG, "状态检查已经在运行中")
            return
        }
        
        isStatusCheckEnabled = true
        Log.d(TAG, "启动心跳包状态检查，间隔: ${intervalMs}ms")
        
        // Only the job is kept, not the scope, so stopStatusCheck can stop the loop only through
        // the job.
        statusCheckJob = CoroutineScope(Dispatchers.IO).launch {
            while (isStatusCheckEnabled && isActive) {
                try {
                    checkHeartbeatStatus()
                    // The first check runs at once. With the default 10000 ms, checks run at about
                    // 0 s, 10 s and 20 s, plus the time each check takes.
                    delay(intervalMs)
                } catch (e: Exception) {
                    Log.e(TAG, "状态检查出错", e)
                    // Cancelling during a delay throws CancellationException, which this catch
                    // also receives. This delay then throws again on the cancelled job, and that
                    // ends the loop.
                    delay(intervalMs)
                }
            }
        }
    }
    
    /**
     * 停止定期状态检查
     */
    fun stopStatusCheck() {
        if (!isStatusCheckEnabled) {
            return
        }
        
        Log.d(TAG, "停止心跳包状态检查")
        isStatusCheckEnabled = false
        
        statusCheckJob?.cancel()
        statusCheckJob = null
    }
    
    /**
     * 检查心跳包状态
     */
    private fun checkHeartbeatStatus() {
        if (!isInitialized) {
            Log.w(TAG, "心跳包管理尚未初始化，跳过状态检查")
            return
        }
        
        val config = HeartbeatConfigManager.getCurrentConfigOrDefault()
        
        // When the config has the feature off, nothing is logged beyond this skip notice.
        if (!config.isEnabled) {
            Log.d(TAG, "心跳包功能已关闭，跳过状态检查")
            return
        }
        
        try {
            val callEngine = CallEngine.getInstance()
            val heartbeatSnapshot = callEngine.getHeartbeatStatus()
            
            // 记录状态信息
            Log.d(TAG, """
                ═══ 心跳包状态检查 ═══
                功能状态: ${if (config.isEnabled) "✓ 已启用" else "✗ 已关闭"}
                运行状态: ${if (heartbeatSnapshot.isRunning) " 运行中" else " 已停止"}
                房间ID: ${heartbeatSnapshot.roomId ?: "无"}
                失败次数: ${heartbeatSnapshot.failCount}/${heartbeatSnapshot.maxRetryCount}
                健康状态: ${if (heartbeatSnapshot.isHealthy) " 正常" else "⚠ 异常"}
                ═══════════════════
            """.trimIndent())
            
            // 运行中但状态不健康时记录警告
            if (heartbeatSnapshot.isRunning && !heartbeatSnapshot.isHealthy) {
                Log.w(TAG, "⚠ 心跳包状态异常！失败次数: ${heartbeatSnapshot.failCount}/${heartbeatSnapshot.maxRetryCount}")
            }
            
            // 检查心跳包是否应该运行但实际未运行
            if (!heartbeatSnapshot.isRunning && heartbeatSnapshot.roomId != null) {
                Log.w(TAG, "⚠ 房间${heartbeatSnapshot.roomId}中的心跳包未运行")
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取心跳包状态失败", e)
        }
    }
    
    /**
     * 手动触发状态检查
     */
    fun manualStatusCheck() {
        Log.d(TAG, "手动触发心跳包状态检查")
        // This runs on the caller's thread with the same skip rules, even when the loop is
        // stopped.
        checkHeartbeatStatus()
    }
    
    /**
     * 检查定期状态检查是否正在运行
     */
    fun isStatusCheckRunning(): Boolean {
        // Reports the flag, not whether the job is still active.
        return isStatusCheckEnabled
    }
}
