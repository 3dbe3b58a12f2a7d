/*
 * Carries three read-only integers; none has a default, so each must be supplied at construction.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VipPayOrderPost(
    val id: Int,
    val paymentMethod: Int,
    val month: Int
) : Parcelable
