/*
 * Closed set of blacklist list events: loaded pages with a more-pages flag, refresh end, empty or
 * error states, and entry removal.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.setting.data.BlacklistRsp

sealed class BlacklistIntent : BusinessIntent {
    data class AddBlacklist(val hasMore: Boolean, val list: List<BlacklistRsp>) :
        BlacklistIntent()

    object FinishRefresh : BlacklistIntent()
    object ShowEmpty : BlacklistIntent()
    data class ShowError(val msg: String) : BlacklistIntent()

    /**
     * Removal is keyed by list index.
     */
    data class DeleteBlacklist(val position: Int) : BlacklistIntent()
}
