/*
 * Empty MVI view model for the filter dialog's intents.
 */
package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.main.ui.intent.FilterDialogIntent

class FilterDialogViewModel : MviViewModel<FilterDialogIntent>() {}
