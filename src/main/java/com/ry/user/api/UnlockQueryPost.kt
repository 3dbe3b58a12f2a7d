/*
 * Holds a type code and target user ID, parcelable and kotlinx-serializable.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UnlockQueryPost(var type: Int, var toUserId: String) : Parcelable
