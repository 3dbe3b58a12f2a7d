/*
 * Saves the do-not-disturb and personalization settings on the server and sends the outcome to the
 * screen as NotDisturbIntent values. Both switch methods use the optimistic pattern: the screen
 * has already moved the switch, and a failed request sends the opposite value to undo it.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.toRequestBody
import com.ry.setting.api.settingService
import com.ry.setting.ui.intent.NotDisturbIntent

class NotDisturbViewModel : MviViewModel<NotDisturbIntent>() {

    fun personalizationSet(disable: Boolean) {
        // Failure and error both send the same failure intent. Only success stores the new flag
        // locally in MMKVUser, so the local copy changes only after the server accepts it.
        settingService.personalizationSet(toRequestBody(hashMapOf<String, Any>().apply {
            put("disablePersonalization", disable)
        })).httpCoroutine(onFail = {
            _intent.emitCoroutine(NotDisturbIntent.PersonalizedSetFailed)
        }, onError = { throwable ->
            _intent.emitCoroutine(NotDisturbIntent.PersonalizedSetFailed)
        }, onSuccess = { MMKVUser.disablePersonalization = disable })
    }

    fun openNotDisturb(isOpen: Boolean) {
        settingService.setFunctionSwitch(toRequestBody(hashMapOf<String, Any>().apply {
            // Type 5 is sent together with the videoCallNotDisturb flag to the function-switch
            // endpoint.
            put("type", 5)
            put("videoCallNotDisturb", isOpen)
        })).httpCoroutine2(onComplete = { success, message ->
            if (!success) {
                _intent.emitCoroutine(NotDisturbIntent.UpdateNotDisturbSwitch(!isOpen))
            }
        })
    }

    fun userSettingsSave(preventDisturbanceStatus: Boolean) {
        settingService.userSettingsSave(toRequestBody(hashMapOf<String, Any>().apply {
            put("module", "prevent_disturbance")
            put("key", "prevent_disturbance_status")
            // The boolean is sent as a string, "true" or "false", because this endpoint takes a
            // generic module/key/val entry.
            put("val", preventDisturbanceStatus.toString())
        })).httpCoroutine(
            onFail = {
                _intent.emitCoroutine(NotDisturbIntent.UpdatePreventDisturbanceSwitch(!preventDisturbanceStatus))
            },
            onError = { throwable ->
                _intent.emitCoroutine(NotDisturbIntent.UpdatePreventDisturbanceSwitch(!preventDisturbanceStatus))
            },
            // Success keeps the new state; a failure rolls the switch back.
            onSuccess = {
                _intent.emitCoroutine(NotDisturbIntent.UpdatePreventDisturbanceSwitch(preventDisturbanceStatus))
            }
        )
    }

}
