/*
 * Declares a sealed BusinessIntent type that has no cases inside this file.
 */
package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent

sealed class TaskPublishSuccessIntent : BusinessIntent
