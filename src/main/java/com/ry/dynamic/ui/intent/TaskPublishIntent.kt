/*
 * Defines a sealed BusinessIntent whose only case, a singleton object, signals that publishing
 * succeeded.
 */
package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent

sealed class TaskPublishIntent : BusinessIntent {
    /**
     * 动态发布成功
     */
    object PublishSuccess : TaskPublishIntent()
}
