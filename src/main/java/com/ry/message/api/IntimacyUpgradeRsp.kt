/*
 * Holds intimacy level-up page data; every field has a default, so missing JSON keys still
 * deserialize.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

@Serializable
class IntimacyUpgradeRsp(
    val level: Int = 0,           // 等级
    val content: String = "",     // 内容
    val privilegeDesc: String = "", // 亲密特权说明
    val ruleDesc: String = "",    // 规则说明
)
