/*
 * Holds one user profile as plain values that kotlinx.serialization and Java serialization can
 * both read and write.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so decoding fills in missing keys: a missing age becomes 18 and a
 * missing weChatType becomes 1.
 */
@Serializable
open class ProfileCard(
    val online: Int = 0,
    val lastOnlineTime: String = "",
    val age: Int = 18,
    val height: Int = 0,
    val weight: Int = 0,
    val distanceDesc: String = "",
    val location: String = "",
    val comeFrom: String = "",
    val mobileAuthState: Int = 0,
    val realAvatarAuthState: Int = 0,
    val realNameAuthState: Int = 0,
    val education: String = "",
    val occupation: String = "",
    val income: String = "",
    val hometown: String = "",
    val goodIcon: String = "",
    val weChatType: Int = 1,
    val albums: List<String> = emptyList()
) : java.io.Serializable
