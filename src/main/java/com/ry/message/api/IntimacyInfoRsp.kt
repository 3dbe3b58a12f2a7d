package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 亲密关系信息；缺省字段按默认值解码
 */
@Serializable
open class IntimacyInfoRsp(
    val intimacyLevel: Int = 0,
    val intimacyLevelName: String = "",
    val maxIntimacyLevel: Boolean = false,
    val intimacyVal: String = "",
    val upgradeIntimacyVal: String = "",
    val nextIntimacyLevelVal: String = "",
    val intimacyConfigVOs: List<IntimacyConfig> = emptyList(),
    val loveLockConfig: LoveLockConfig? = null
) : java.io.Serializable {

    /** 亲密锁链入口 */
    @Serializable
    open class LoveLockConfig(
        val icon: String = "",
        val title: String = "",
        val ruleLink: String = "",
        val ruleDesc: String = ""
    ) : java.io.Serializable
}
