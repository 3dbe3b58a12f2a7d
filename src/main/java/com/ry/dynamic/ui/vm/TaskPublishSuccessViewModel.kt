/*
 * A view model with no members of its own for TaskPublishSuccessIntent.
 */
package com.ry.dynamic.ui.vm

import com.obreren.common.base.MviViewModel
import com.ry.dynamic.ui.intent.TaskPublishSuccessIntent

class TaskPublishSuccessViewModel : MviViewModel<TaskPublishSuccessIntent>()
