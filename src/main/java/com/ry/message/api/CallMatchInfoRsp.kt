/*
 * Carries call-match response fields, serializable both by kotlinx.serialization and
 * java.io.Serializable.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as zero, empty or false.
 */
@Serializable
open class CallMatchInfoRsp(
    val golds: Int = 0,
    val chargeDesc: String = "",
    val avatars: List<String> = listOf(),
    val hasFreeCall: Boolean = false,
    val matchIng: Boolean = false,
    val matchDesc: String = "",
    val isCanMatch: Boolean = false,
) : java.io.Serializable
