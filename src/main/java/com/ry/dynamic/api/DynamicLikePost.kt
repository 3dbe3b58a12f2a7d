/*
 * Holds an id and a type, both defaulting to 1, parcelable and serializable.
 */
package com.ry.dynamic.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DynamicLikePost(
    var id: Long = 1L,
    var type: Int = 1
):Parcelable
