/*
 * Wraps the id of a task for a sign-up request, encodable with kotlinx.serialization and passable
 * as a Parcelable; the id defaults to 1 when none is given.
 */
package com.ry.dynamic.api

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TaskSignUpPost(
    var id: Long = 1L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single long written here is the only value createFromParcel reads back, so both
        // sides must change together.
        parcel.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskSignUpPost> =
            object : Parcelable.Creator<TaskSignUpPost> {
                override fun createFromParcel(parcel: Parcel): TaskSignUpPost {
                    return TaskSignUpPost(
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<TaskSignUpPost?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
