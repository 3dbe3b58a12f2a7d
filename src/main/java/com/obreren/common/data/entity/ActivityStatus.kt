/*
 * Carries two activity flags, both false by default, serializable with kotlinx and parcelable for
 * Android.
 */
package com.obreren.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ActivityStatus(
    val showTips: Boolean = false,
    val enable: Boolean = false
) : Parcelable
