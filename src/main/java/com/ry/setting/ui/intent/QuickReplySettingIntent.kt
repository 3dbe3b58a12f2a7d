/*
 * A one-case intent hierarchy whose only outcome hands a QuickAccostMaxCountRsp to its receiver.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.setting.data.QuickAccostMaxCountRsp

sealed class QuickReplySettingIntent: BusinessIntent {
    data class ShowQuickReplyMaxCount(val data:QuickAccostMaxCountRsp) : QuickReplySettingIntent()
}
