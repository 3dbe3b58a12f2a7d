/*
 * Turns the guide button click into a GuideIntent, so the screen handles it through its intent
 * flow.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.user.ui.intent.GuideIntent

class GuideViewModel : MviViewModel<GuideIntent>() {

    fun onButtonClick() {
        emitCoroutine(_intent, GuideIntent.ButtonClick)
    }
}
