/*
 * Carries one code string as a serializable, parcelable data class; empty by default.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VipConvertPost(
    var code: String = ""
) : Parcelable
