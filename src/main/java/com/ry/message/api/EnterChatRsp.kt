/*
 * Holds the data returned when a chat is entered, readable through kotlinx.serialization and Java
 * serialization alike.
 */
package com.ry.message.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys take the defaults, but profileCard has none and must be present, even as null;
 * the "targetVideo" key fills dynamicMedia, and only block can change.
 */
@Serializable
open class EnterChatRsp(
    val profileCard: ProfileCard?,
    val intimacyVal: Float = 0f,
    val intimacyLevel: Int = 0,
    var block: Boolean = false,
    val stealth: Boolean = false,
    val msgCardNum: Int = 0,
    val unlockContact: Boolean = false,
    val loveLockIcon: String = "",
    val hitOnMe: Boolean = true,
    val buildRelation: Boolean = false,
    @SerialName("targetVideo")
    val dynamicMedia: DynamicMediaEntity = DynamicMediaEntity()
): java.io.Serializable
