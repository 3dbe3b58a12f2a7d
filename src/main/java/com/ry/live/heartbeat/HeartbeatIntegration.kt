/*
 * Connects the heartbeat to CallEngine and reports on it. initialize registers a callback that
 * CallEngine calls with a room id. It then starts the heartbeat with the current or default
 * config. For each call, the callback returns a Flow that posts the id to the heartbeat report
 * endpoint and maps the reply to a HeartbeatResponse. getCurrentStatus formats the engine's status
 * as text. Network-quality changes reach HeartbeatConfigManager only while the config's master
 * switch is on.
 */
package com.ry.live.heartbeat

import android.util.Log
import com.obreren.common.http.toRequestBody
import com.ry.live.CallEngine
import com.ry.live.api.getZegoService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * 心跳包管理集成类
 * 统一管理心跳包管理器和API请求
 */
class HeartbeatIntegration {
    
    companion object {
        private const val TAG = "HeartbeatIntegration"
    }
    
    /**
     * 初始化心跳包管理
     */
    fun initialize() {
        // The config is read once here; the update listener added below only logs new configs and
        // does not pass them on to CallEngine.
        val currentConfig = HeartbeatConfigManager.getCurrentConfigOrDefault()
        
        Log.d(TAG, "开始初始化心跳包管理，当前配置: $currentConfig")
        
        // 设置心跳请求回调
        CallEngine.getInstance().setHeartbeatRequestCallback { roomIdentifier ->
            createHeartbeatRequest(roomIdentifier)
        }
        
        // 使用当前配置初始化心跳包管理器
        CallEngine.getInstance().initializeHeartbeat(
            config = currentConfig,
            onError = { 
                Log.e(TAG, "检测到服务器异常，通话已自动挂断以确保数据同步")
            },
            onTokenUpdated = { newToken ->
                Log.d(TAG, "从服务器接收到新的RTC Token，已自动更新")
            }
        )
        
        // 设置配置更新回调
        HeartbeatConfigManager.addConfigUpdateListener { newConfig ->
            Log.d(TAG, "收到心跳包配置更新，应用新配置: $newConfig")
        }
        
        Log.d(TAG, "心跳包管理初始化完成，当前配置: $currentConfig (总开关: ${if (currentConfig.isEnabled) "启用" else "关闭"})")
    }
    
    /**
     * 创建心跳包请求
     * @param roomIdentifier 房间ID
     * @return Flow<HeartbeatResponse>
     */
    private fun createHeartbeatRequest(roomIdentifier: String): Flow<HeartbeatResponse> {
        Log.d(TAG, "发送心跳包请求，房间ID: $roomIdentifier")
        
        val requestBody = mapOf(
            "roomId" to roomIdentifier
        )
        
        // Only code 200 produces a HeartbeatResponse, with a missing token becoming an empty
        // string. Any other code throws, so the collector receives an error instead of a value.
        return getZegoService()
            .heartbeatReport(requestBody.toRequestBody())
            .map { response ->
                if (response.code == 200) {
                    Log.d(TAG, "心跳包请求成功，收到Token: ${response.data?.rtcToken}")
                    HeartbeatResponse(
                        rtcToken = response.data?.rtcToken ?: ""
                    )
                } else {
                    Log.w(TAG, "心跳包请求失败: ${response.message}")
                    throw Exception("服务器返回错误: ${response.message}")
                }
            }
            .catch { e ->
                Log.e(TAG, "心跳包请求异常: ${e.message}", e)
                // Rethrowing after logging means the failure still reaches whoever collects the
                // flow rather than being swallowed here.
                throw e
            }
    }
    
    /**
     * 获取当前心跳包状态
     * @return 状态信息字符串
     */
    fun getCurrentStatus(): String {
        val status = CallEngine.getInstance().getHeartbeatStatus()
        // The fail count is shown against the retry limit, for example "2/3".
        return """
            心跳包状态:
            - 运行状态: ${if (status.isRunning) "运行中" else "已停止"}
            - 房间ID: ${status.roomId ?: "无"}
            - 连续失败次数: ${status.failCount}/${status.maxRetryCount}
            - 连接状态: ${if (status.isHealthy) "正常" else "异常"}
        """.trimIndent()
    }
    
    /**
     * 根据网络质量调整配置
     * @param networkQuality 网络质量等级
     */
    fun adjustConfigForNetworkQuality(networkQuality: Int) {
        // When the master switch is off, the adjustment is skipped and the config is left
        // unchanged.
        val currentConfig = HeartbeatConfigManager.getCurrentConfigOrDefault()
        
        // 如果总开关关闭，不进行网络质量调整
        if (!currentConfig.isEnabled) {
            Log.i(TAG, "心跳包功能已关闭，跳过网络质量调整")
            return
        }
        
        HeartbeatConfigManager.adjustConfigForNetworkQuality(networkQuality)
        Log.d(TAG, "已请求根据网络质量($networkQuality)调整心跳包配置")
    }
}
