/*
 * Loads the message tab's data from the server: the banner, a new-user recharge offer, a
 * no-response-list check, recent sessions and an activity status. Each result is emitted as a
 * MainMessageIntent on _intent. clientReport only sends the float-window and notification states,
 * plus an optional risk label, and emits nothing.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.message.api.IntimacyUserPost
import com.ry.message.api.messageService
import com.ry.message.ui.intent.MainMessageIntent

class MainMessageViewModel : MviViewModel<MainMessageIntent>() {

    fun getBanner() {
        val map = hashMapOf<String, Any>()
        map["bannerPosition"] = 2
        messageService.banner(map.toRequestBody()).httpCoroutine2 {
            emitCoroutine(_intent, MainMessageIntent.ShowBanner(it.data))
        }
    }

    fun getNewUserRecharge() {
        messageService.newUserRecharge().httpCoroutine(false) {
            emitCoroutine(_intent, MainMessageIntent.ShowNewUserRechargeDialog(it.data))
        }
    }

    fun loadNoResponseUser() {
        // Only whether the returned list is non-empty is used, so an empty list emits false and
        // hides the red dot.
        messageService.noResponseList(IntimacyUserPost(1, 10).toRequestBody()).httpCoroutine2 {
            emitCoroutine(_intent, MainMessageIntent.ShowNoResponseTabRedDot(it.data.isNotEmpty()))
        }
    }

    fun recentSession() {
        messageService.recentSession().httpCoroutine2(false) {
            emitCoroutine(_intent, MainMessageIntent.ShowRecentSession(it.data))
        }
    }

    fun clientReport(floatWindow: Boolean, notification: Boolean, riskLabel: String?) {
        val map = hashMapOf<String, Any>()
        map["floatWindow"] = floatWindow
        map["notification"] = notification
        // A null or empty riskLabel is left out of the body rather than sent as a blank value.
        if (!riskLabel.isNullOrEmpty()) {
            map["riskLabel"] = riskLabel
        }
        // No result block is given, so this report emits no intent.
        messageService.clientReport(map.toRequestBody()).httpCoroutine2(false)
    }

    fun activityStatus() {
        val map = hashMapOf<String, Any>()
        // The fixed type string selects which activity's status is asked for.
        map["type"] = "FIRST_OPEN_NOTICE"
        messageService.activityStatus(map.toRequestBody()).httpCoroutine2 {
            emitCoroutine(_intent, MainMessageIntent.showActivityStatus(it.data))
        }
    }
}
