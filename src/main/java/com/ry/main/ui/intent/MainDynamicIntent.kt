package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent

/**
 * 动态主页没有自己的事件
 */
sealed class MainDynamicIntent : BusinessIntent
