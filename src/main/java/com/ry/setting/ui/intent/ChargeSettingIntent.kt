/*
 * Closed set of charge setting events: showing either response shape, setting message, voice call
 * and video call prices, and turning voice or video calls on or off.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.setting.data.ChargeSettingRsp
import com.ry.setting.data.ChargeSettingRsp2

sealed class ChargeSettingIntent : BusinessIntent {
    data class ShowChargeSetting(val data: ChargeSettingRsp) : ChargeSettingIntent()
    data class ShowChargeSetting2(val data: ChargeSettingRsp2) : ChargeSettingIntent()
    /**
     * Each price event has a twin ending in 2 with the same Int field, so only the type tells the
     * two apart.
     */
    data class SetMessagePrice(val price: Int) : ChargeSettingIntent()
    data class SetMessagePrice2(val price: Int) : ChargeSettingIntent()
    data class SetVoiceCallPrice(val price: Int) : ChargeSettingIntent()
    data class SetVoiceCallPrice2(val price: Int) : ChargeSettingIntent()
    data class EnableVoiceCall(val isEnable: Boolean) : ChargeSettingIntent()
    data class SetVideoCallPrice(val price: Int) : ChargeSettingIntent()
    data class SetVideoCallPrice2(val price: Int) : ChargeSettingIntent()
    data class EnableVideoCall(val isEnable: Boolean) : ChargeSettingIntent()
}
