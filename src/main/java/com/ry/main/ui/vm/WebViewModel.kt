package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.main.ui.intent.WebIntent

/**
 * 网页页面的 ViewModel
 */
class WebViewModel : MviViewModel<WebIntent>()
