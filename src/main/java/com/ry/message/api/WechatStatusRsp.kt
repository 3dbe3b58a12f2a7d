/*
 * Holds an integer type and state, serializable by both kotlinx.serialization and Java.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

@Serializable
open class WechatStatusRsp(
    val type: Int = 0,
    val state: Int = 0
) : java.io.Serializable
