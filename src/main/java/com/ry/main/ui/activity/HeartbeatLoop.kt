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
        // on the next beat. Until enter-app has stored one (0 by default) the loop waits 30 s.
        delay(heartbeatIntervalMs.toLong().takeIf { it > 0 } ?: 30_000L)  // 使用从 MMKV 获取的心跳间隔
    }
}
