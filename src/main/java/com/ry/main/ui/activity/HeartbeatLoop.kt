package com.ry.main.ui.activity

import com.obreren.common.data.MMKVDevice
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.ry.main.api.mainService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Sends a heartbeat, then waits the configured interval, until the scope is cancelled.
 */
internal suspend fun heartbeatLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        val params = HashMap<String, Any>()
        mainService.heartbeat(params.toRequestBody()).httpCoroutine<Boolean>(
            coroutine = scope,
            showLoading = false
        )

        // 获取心跳间隔
        val heartbeatIntervalMs = MMKVDevice.getAppConfigV2().hbReportInterval
        // The interval is reread from the config on every pass, so a refreshed config takes effect
        // on the next beat. A zero or negative value makes delay return at once.
        delay(heartbeatIntervalMs.toLong())  // 使用从 MMKV 获取的心跳间隔
    }
}
