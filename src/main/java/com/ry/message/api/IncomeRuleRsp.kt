package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * 收费标准说明
 */
@Serializable
open class IncomeRuleRsp(
    val content: String = ""
) : java.io.Serializable
