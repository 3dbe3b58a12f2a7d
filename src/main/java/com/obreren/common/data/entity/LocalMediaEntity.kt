/*
 * Carries a local media item's path, duration, dimensions, type and size between Android
 * components as a Parcelable, writing and reading its fields in one fixed order.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.obreren.common.tools.MediaType

class LocalMediaEntity(
    var path: String = "",
    var duration: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var mediaType: MediaType = MediaType.Photo,
    var size: Long = 0L,
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel, because a parcel holds no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeLong(duration)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // MediaType is written with Java serialization, so createFromParcel casts the result back.
        parcel.writeSerializable(mediaType)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalMediaEntity> {
        override fun createFromParcel(parcel: Parcel): LocalMediaEntity = LocalMediaEntity(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as MediaType,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<LocalMediaEntity?> = arrayOfNulls(size)
    }

}
