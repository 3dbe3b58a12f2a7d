/*
 * Holds a heartbeat response whose RTC token defaults to empty.
 */
package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatReportRsp(
    val rtcToken: String = ""
) : java.io.Serializable
