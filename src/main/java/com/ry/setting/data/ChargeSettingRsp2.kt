/*
 * Carries the current chat, video and voice prices, each with its list of PriceConfig2 options.
 */
package com.ry.setting.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With these defaults, absent JSON fields decode as 0 or empty, and Parcelize requires
 * PriceConfig2 to be Parcelable.
 */
@Serializable
@Parcelize
data class  ChargeSettingRsp2(
    var chatPrice: Int = 0,
    var chatPriceList: List<PriceConfig2> = emptyList(),
    var videoPrice: Int = 0,
    var videoPriceList: List<PriceConfig2> = emptyList(),
    var voicePrice: Int = 0,
    var voicePriceList: List<PriceConfig2> = emptyList(),
) : Parcelable
