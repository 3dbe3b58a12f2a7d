package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** 礼物：图标与名称 */
@Serializable
class ChatGift(
    var picUrl: String = "",
    var title: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatGift> {
        override fun createFromParcel(parcel: Parcel) = ChatGift(parcel.readString() ?: "", parcel.readString() ?: "")
        override fun newArray(size: Int): Array<ChatGift?> = arrayOfNulls(size)
    }
}
