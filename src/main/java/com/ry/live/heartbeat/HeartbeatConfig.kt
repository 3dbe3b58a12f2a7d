package com.ry.live.heartbeat

/**
 * 心跳包配置数据类
 *
 * 用于配置心跳包参数
 */
data class HeartbeatConfig(
    val isEnabled: Boolean = false,
    /**
     * 心跳包发送间隔（毫秒）
     * 默认值：5000ms (5秒)
     */
    val intervalMs: Long = 5000L,

    /**
     * 最大重试次数
     * 当心跳超时时的最大重试次数
     * 默认值：3次
     */
    val maxRetryCount: Int = 3,

    /**
     * 心跳超时时间（毫秒）
     * 等待心跳响应的超时时间
     * 默认值：3000ms (3秒)
     */
    val timeoutMs: Long = 3000L
)
