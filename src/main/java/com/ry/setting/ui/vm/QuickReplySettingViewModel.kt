/*
 * Asks the setting service for the maximum number of quick replies and emits the returned data to
 * the view as a ShowQuickReplyMaxCount intent.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.setting.api.getSettingService
import com.ry.setting.ui.intent.QuickReplySettingIntent

class QuickReplySettingViewModel : MviViewModel<QuickReplySettingIntent>() {

    /**
     * 快捷话术最大可设置个数
     */
    fun queryQuickReplyMaxCount() {
        httpCoroutine2(
            block = getSettingService().queryQuickReplyMaxCount()
        ) {
            emitCoroutine(_intent, QuickReplySettingIntent.ShowQuickReplyMaxCount(it.data))
        }
    }
}
