/*
 * Heartbeat-match change command decoded into the message API's HeartbeatMatchChangeRsp, which
 * holds a user id.
 */
package com.ry.message.tuikit.business.bean

import com.ry.message.api.HeartbeatMatchChangeRsp

class HeartbeatMatchChangeMessageBean : BusinessMessageBean<HeartbeatMatchChangeRsp>(HeartbeatMatchChangeRsp::class.java) {
    val heartbeatMatchChangeMessage: HeartbeatMatchChangeRsp get() = payload
}
