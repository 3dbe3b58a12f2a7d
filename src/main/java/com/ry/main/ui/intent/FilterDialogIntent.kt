/*
 * Declares a sealed BusinessIntent type for the filter dialog, carrying no data itself.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent

sealed class FilterDialogIntent : BusinessIntent {
}
