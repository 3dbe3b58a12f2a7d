/*
 * Submits a task form to the server. taskPublish wraps the fields in TaskPublishPost and sends
 * them through publishTask with a publishing hint. Once the request succeeds, it emits
 * PublishSuccess to the UI.
 */
package com.ry.dynamic.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.ry.dynamic.api.TaskPublishPost
import com.ry.dynamic.api.dynamicService
import com.ry.dynamic.ui.intent.TaskPublishIntent

class TaskPublishViewModel : MviViewModel<TaskPublishIntent>() {
    fun taskPublish(
        project: String,
        startTime: String,
        endTime: String,
        number: Int,
        money: Int,
        city: String,
        notes: String
    ) {
        httpCoroutine(
            dynamicService.publishTask(
                TaskPublishPost(project, startTime, endTime, city, number, money, notes).toRequestBody()
            ),
            hintMsg = com.ry.dynamic.R.string.publishing.asString(),
            hintRes = {
                emitCoroutine(_intent, TaskPublishIntent.PublishSuccess)
            }
        )
    }


}
