/*
 * Carries one integer id, defaulting to 1, as a serializable, parcelable data class.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VipPackagePost(
    var id: Int = 1
) : Parcelable
