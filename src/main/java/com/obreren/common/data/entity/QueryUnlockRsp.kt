/*
 * A response that kotlinx.serialization can decode, with defaults filling in missing keys, and
 * that also travels through Android parcels.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
open class QueryUnlockRsp(
    val total: Int = 0,
    val price: Int = 0,
    val member: Int = 0,
    val goldsAmount: Long = 0,
    val wechat: String = "",
) : Parcelable {

    /**
     * Writes three ints, then a long, then a string, and createFromParcel must read them in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(price)
        parcel.writeInt(member)
        parcel.writeLong(goldsAmount)
        parcel.writeString(wechat)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QueryUnlockRsp> {
        /**
         * Throws if the parcel holds a null string for wechat.
         */
        override fun createFromParcel(parcel: Parcel): QueryUnlockRsp = QueryUnlockRsp(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<QueryUnlockRsp?> = arrayOfNulls(size)
    }

}
