/*
 * Carries two integer type codes and a target user id, none with defaults, as a Serializable,
 * Parcelable value.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UnlockPost(
    var type:Int,
    var weChatType:Int,
    var toUserId:String,
) : Parcelable
