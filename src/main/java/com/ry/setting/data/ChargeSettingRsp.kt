package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 收费设置（旧版）
 */
@Serializable
data class ChargeSettingRsp(
    val msgDeductionGolds: Int = 0,
    val enableVoice: Boolean = false,
    val voiceDeductionGolds: Int = 0,
    val enableVideo: Boolean = false,
    val videoDeductionGolds: Int = 0,
    val remind: String = "",
    val msgDeductionGoldsCondition: List<PriceConfig> = emptyList(),
    val voiceDeductionGoldsCondition: List<PriceConfig> = emptyList(),
    val videoDeductionGoldsCondition: List<PriceConfig> = emptyList()
)
