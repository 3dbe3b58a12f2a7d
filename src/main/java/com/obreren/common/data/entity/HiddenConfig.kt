/*
 * Has no fields, so parceling writes nothing and createFromParcel returns a fresh empty instance.
 * CREATOR is a @JvmField so it appears as the static field that Parcelable lookup requires.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** 隐藏功能配置（无字段被读取） */
@Serializable
class HiddenConfig : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HiddenConfig> {
            override fun createFromParcel(p: Parcel) = HiddenConfig()
            override fun newArray(size: Int) = arrayOfNulls<HiddenConfig>(size)
        }
    }
}
