package com.ry.live.heartbeat

/**
 * 心跳包状态
 * 描述心跳包管理器的当前运行状态和诊断信息。
 */
data class HeartbeatStatus(
    /** 心跳包是否正在运行 */
    val isRunning: Boolean,

    /** 当前关联的房间ID，为 null 表示未关联房间 */
    val roomId: String?,

    /** 连续失败次数 */
    val failCount: Int,

    /** 最大重试次数 */
    val maxRetryCount: Int,

    /** 连接是否健康 */
    val isHealthy: Boolean
)
