/*
 * Bundles text and voice QuickAccost lists with a user list; none has a default, so each field is
 * required to decode.
 */
package com.ry.main.data

import com.obreren.common.data.entity.User

@kotlinx.serialization.Serializable
data class QueryGirlQuickAccost(
    val chatUpText: List<QuickAccost>,
    val chatUpVoice: List<QuickAccost>,
    val userList: List<User>
) : java.io.Serializable
