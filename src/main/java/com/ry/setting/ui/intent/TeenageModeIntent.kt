/*
 * Two data-free intents that signal only that teenage mode was opened or closed successfully.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent

sealed class TeenageModeIntent : BusinessIntent {
    object OpenTeenageModeSuccess : TeenageModeIntent()

    object CloseTeenageModeSuccess : TeenageModeIntent()
}
