package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 亲密度等级特权
 */
@Serializable
open class IntimacyConfig(
    val level: Int = 0,
    val privilegeIcon: String = "",
    val privilegeDesc: String = ""
) : java.io.Serializable
