package com.ry.user.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 个性标签 */
@Parcelize
@Serializable
data class LabelRsp(
    var id: Long = 0,
    var wordText: String = "",
) : Parcelable, java.io.Serializable
