package com.ry.live.heartbeat

/**
 * 心跳包响应数据类
 *
 * 由心跳包上报接口的响应数据转换而来，在心跳包请求成功后由
 * HeartbeatIntegration构造并向下游传递。
 */
data class HeartbeatResponse(
    /**
     * 服务器返回的RTC Token
     */
    val rtcToken: String = ""
)
