/*
 * Carries the fields of a task-publishing request so it can be encoded with kotlinx.serialization
 * and also handed between Android components as a Parcelable. writeToParcel stores the fields in
 * declaration order, and CREATOR reads them back positionally in that same order.
 */
package com.ry.dynamic.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TaskPublishPost(
    // 项目
    var project: String = "",
    // 起止时间
    var startTime: String = "",
    var endTime: String? = null,

    // 地点
    var city: String? = null,

    // 成员数量
    var number: Int = 0,

    // 总钱数
    var money: Int = 0,

    // 备注
    var notes: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; endTime and city are the only
     * fields written as possibly null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(project)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(city)
        parcel.writeInt(number)
        parcel.writeInt(money)
        parcel.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskPublishPost> =
            object : Parcelable.Creator<TaskPublishPost> {
                override fun createFromParcel(parcel: Parcel): TaskPublishPost {
                    // Arguments are read by position; project, startTime and notes are asserted
                    // non-null, so a parcel holding null for any of them throws
                    // NullPointerException.
                    return TaskPublishPost(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TaskPublishPost?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
