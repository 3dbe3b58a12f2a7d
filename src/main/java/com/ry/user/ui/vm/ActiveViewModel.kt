/*
 * Loads the activity content and the task list without a loading indicator, and claims a task's
 * gift with the default loading behaviour. Each success becomes one ActiveIntent on the intent
 * flow.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.user.api.userService
import com.ry.user.data.ActiveRsp
import com.ry.user.ui.intent.ActiveIntent

class ActiveViewModel : MviViewModel<ActiveIntent>() {

    fun getActiveContent() {
        userService.getActivityContent().httpCoroutine(isShowLoading = false) {
            emitCoroutine(_intent, ActiveIntent.ActiveContentData(it.data))
        }
    }

    fun getActiveData() {
        // The list request sends an empty map as its body.
        userService.getActivityList(HashMap<String, Any>().toRequestBody()).httpCoroutine(isShowLoading = false) {
            emitCoroutine(_intent, ActiveIntent.ActiveData(it.data))
        }
    }

    /** 领取奖励 */
    fun getGift(active: ActiveRsp) {
        // Only the task id is sent, and the success intent does not say which task was claimed.
        userService.getGift(hashMapOf("id" to active.id).toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, ActiveIntent.GetGiftSuccess)
        }
    }
}
