/*
 * Backs the settings screen. The charge entry's visibility comes from a cached user flag, and
 * update results go through the global dialog manager instead of page intents.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.tools.toastShort
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.ry.setting.api.settingService
import com.ry.setting.ui.intent.SettingIntent

class SettingViewModel : MviViewModel<SettingIntent>() {

    /**
     * 收费设置入口：服务端允许设置价格时显示
     */
    fun optionChargeVisible(): Boolean = MMKVUser.priceSettingDisplay

    /**
     * 检查更新：有新版本时由全局弹窗展示更新弹窗，否则提示已是最新版本
     */
    fun checkUpdate() {
        httpCoroutine(block = settingService.checkUpdate()) {
            val data = it.data
            // A null data field means there is no newer version. Otherwise the data is shown as a
            // high-priority update dialog.
            if (data == null) {
                toastShort("已是最新版本")
            } else {
                GlobalDialogManager.getInstance().showDialog(GlobalDialogType.Update, ShowPriority.High, data)
            }
        }
    }
}
