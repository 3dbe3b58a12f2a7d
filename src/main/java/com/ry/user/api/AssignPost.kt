/*
 * A pair of ids that can be serialized and passed in a Parcel.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AssignPost(
    var id: Long = 0,
    var userId: Long = 0
) : Parcelable
