/*
 * Fetches the maximum number of quick-accost greetings and emits the response data unchanged as
 * ShowQuickAccostMaxCount.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.setting.api.settingService
import com.ry.setting.ui.intent.QuickAccostSettingIntent

class QuickAccostSettingViewModel : MviViewModel<QuickAccostSettingIntent>() {

    /**
     * 打招呼语最大可设置个数
     */
    fun queryQuickAccostMaxCount() {
        httpCoroutine2(block = settingService.queryQuickAccostMaxCount()) {
            emitCoroutine(_intent, QuickAccostSettingIntent.ShowQuickAccostMaxCount(it.data))
        }
    }
}
