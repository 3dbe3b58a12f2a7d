/*
 * Carries the server's maximum quick-accost count response to the settings screen.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.setting.data.QuickAccostMaxCountRsp

sealed class QuickAccostSettingIntent : BusinessIntent {
    data class ShowQuickAccostMaxCount(val data: QuickAccostMaxCountRsp) : QuickAccostSettingIntent()
}
