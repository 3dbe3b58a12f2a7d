/*
 * Sealed message type with a single case, a singleton object signalling a successful convert.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent

sealed class VipConvertIntent : BusinessIntent {

    object ConvertSuccess : VipConvertIntent()

}
