/*
 * Holds a user id with avatar and guard icon URLs, serializable through both kotlinx serialization
 * and Java.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
data class IntimacyGuardInfo(
    var userId: Long = 0,
    var avatarUrl: String = "",
    var guardIconUrl: String = ""
) : java.io.Serializable
