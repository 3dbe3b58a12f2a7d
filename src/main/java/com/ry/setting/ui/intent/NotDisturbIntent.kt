package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent

/**
 * 勿扰模式/防打扰模式相关
 */
sealed class NotDisturbIntent:BusinessIntent {
    //打开或者关闭免打扰
    data class UpdateNotDisturbSwitch(val isOpen: Boolean) : NotDisturbIntent()
    //打开或者关闭防打扰
    data class UpdatePreventDisturbanceSwitch(val preventDisturbanceStatus: Boolean) : NotDisturbIntent()
    //个性免打扰设置失败
    object PersonalizedSetFailed: NotDisturbIntent()
}
