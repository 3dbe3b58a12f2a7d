/*
 * The only result of the guide screen, emitted when its button is clicked.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent

/**
 *    Desc : 权限引导
 */
sealed class GuideIntent : BusinessIntent {

    object ButtonClick : GuideIntent()
}
