/*
 * Gift that is both serializable and hand-parceled. writeToParcel writes id, title, picUrl,
 * svgaUrl and price, and createFromParcel must read them back in exactly that order.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** 礼物 */
@Serializable
data class ChatGift(
    var id: Long = 0,
    var title: String = "",
    var picUrl: String = "",
    var svgaUrl: String = "",
    var price: Long = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(picUrl)
        dest.writeString(svgaUrl)
        dest.writeLong(price)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatGift> {
            override fun createFromParcel(p: Parcel) =
                ChatGift(p.readLong(), p.readString() ?: "", p.readString() ?: "", p.readString() ?: "", p.readLong())

            override fun newArray(size: Int) = arrayOfNulls<ChatGift>(size)
        }
    }
}
