package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.main.ui.intent.MainDynamicIntent

/**
 * 动态主页没有自己的请求
 */
class MainDynamicViewModel : MviViewModel<MainDynamicIntent>()
