package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent

/**
 * 设置页面：检查更新的结果由全局弹窗展示，页面本身没有意图
 */
sealed class SettingIntent : BusinessIntent
