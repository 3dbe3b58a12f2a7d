/*
 * Reads and writes the user's chat, voice and video charge settings through two server endpoints.
 * The plain setters send a single key to chargeSetting. The methods ending in 2 send a price plus
 * a type name to chargeSetting2. Price setters report the new price to the screen only after the
 * server accepts it. Call toggles send nothing on success and only undo the switch on failure.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.setting.api.settingService
import com.ry.setting.ui.intent.ChargeSettingIntent

class ChargeSettingViewModel : MviViewModel<ChargeSettingIntent>() {

    fun viewChargeSetting() {
        settingService.viewChargeSetting().httpCoroutine(
            onSuccess = {
                _intent.emitCoroutine(ChargeSettingIntent.ShowChargeSetting(it.data))
            }
        )
    }

    fun viewChargeSetting2() {
        settingService.viewChargeSetting2().httpCoroutine(
            onSuccess = {
                _intent.emitCoroutine(ChargeSettingIntent.ShowChargeSetting2(it.data))
            }
        )
    }

    /**
     * 设置消息资费
     */
    fun setMessagePrice(price: Int) {
        // On failure no intent is sent, so the screen is not told that the price was rejected.
        chargeSet("msgDeductionGolds", price).httpCoroutine(
            onSuccess = {
                _intent.emitCoroutine(ChargeSettingIntent.SetMessagePrice(price))
            }
        )
    }

    /**
     * 是/否开启语音通话
     */
    fun enableVoiceCall(isEnable: Boolean) {
        chargeSet("enableVoice", isEnable).httpCoroutine(
            onComplete = { success, message ->
                if (!success) {
                    // The switch was flipped before the request, so on failure the opposite value
                    // is sent to restore it; for example, enabling (true) that fails sends false.
                    _intent.emitCoroutine(ChargeSettingIntent.EnableVoiceCall(!isEnable))
                }
            }
        )
    }

    /**
     * 设置语音通话资费
     */
    fun setVoiceCallPrice(price: Int) {
        chargeSet("voiceDeductionGolds", price).httpCoroutine(
            onSuccess = {
                _intent.emitCoroutine(ChargeSettingIntent.SetVoiceCallPrice(price))
            }
        )
    }

    /**
     * 是/否开启视频通话
     */
    fun enableVideoCall(isEnable: Boolean) {
        chargeSet("enableVideo", isEnable).httpCoroutine(
            onComplete = { success, message ->
                if (!success) {
                    _intent.emitCoroutine(ChargeSettingIntent.EnableVideoCall(!isEnable))
                }
            }
        )
    }

    /**
     * 设置视频通话资费
     */
    fun setVideoCallPrice(price: Int) {
        // This uses the generic key "price" on the single-key endpoint, unlike the message and
        // voice setters.
        chargeSet("price", price).httpCoroutine(
            onComplete = { success, message ->
                if (success) {
                    _intent.emitCoroutine(ChargeSettingIntent.SetVideoCallPrice(price))
                }
            }
        )
    }


    fun setMessagePrice2(price: Int) {
        // The type string selects which charge the price applies to; CHAT, VOICE and VIDEO are the
        // values used here.
        chargeSetType("price", price, "CHAT").httpCoroutine(
            onComplete = { success, message ->
                if (success) {
                    _intent.emitCoroutine(ChargeSettingIntent.SetMessagePrice2(price))
                }
            }
        )
    }

    fun setVoiceCallPrice2(price: Int) {
        chargeSetType("price", price, "VOICE").httpCoroutine(
            onComplete = { success, message ->
                if (success) {
                    _intent.emitCoroutine(ChargeSettingIntent.SetVoiceCallPrice2(price))
                }
            }
        )
    }

    fun setVideoCallPrice2(price: Int) {
        chargeSetType("price", price, "VIDEO").httpCoroutine(
            onComplete = { success, message ->
                if (success) {
                    _intent.emitCoroutine(ChargeSettingIntent.SetVideoCallPrice2(price))
                }
            }
        )
    }


    /**
     * This builds a one-entry JSON map; for example, key "enableVoice" and true give
     * {"enableVoice": true}.
     */
    private fun chargeSet(key: String, value: Any) = settingService.chargeSetting(toRequestBody(hashMapOf<String, Any>().apply {
        put(key, value)
    }))

    /**
     * For example, 20 with "VOICE" gives {"price": 20, "priceSettingsType": "VOICE"}.
     */
    private fun chargeSetType(key: String, value: Any, type: String) = settingService.chargeSetting2(toRequestBody(hashMapOf<String, Any>().apply {
        put(key, value)
        put("priceSettingsType", type)
    }))


}
