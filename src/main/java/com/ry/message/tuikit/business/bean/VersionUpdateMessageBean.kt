/*
 * Wraps a version-update message whose payload is a VersionUpdateResult, exposed as updateMessage.
 */
package com.ry.message.tuikit.business.bean

import com.obreren.common.data.entity.VersionUpdateResult

class VersionUpdateMessageBean : BusinessMessageBean<VersionUpdateResult>(VersionUpdateResult::class.java) {
    val updateMessage: VersionUpdateResult get() = payload
}
