/*
 * Carries the summary shown when a call ends: room, peer name and avatar, gender, evaluation type,
 * duration, and points and free points earned. It can be converted with kotlinx.serialization or
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * exchange the fields purely by position, so both must keep the same order.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
class RtcEndPage(
    var roomId: String = "",  // 房间id
    val gender: Int = 0,
    var chatName: String = "",  // 聊天对象名
    var faceUrl: String = "",  // 聊天对象头像
    var evaluateType: Int = 0,
    val duration: Int = 0,
    val pointsIncome: Double = 0.0,
    val freePointsIncome: Double = 0.0

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(roomId)
            writeInt(gender)
            writeString(chatName)
            writeString(faceUrl)
            writeInt(evaluateType)
            writeInt(duration)
            writeDouble(pointsIncome)
            writeDouble(freePointsIncome)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RtcEndPage> = Creator()
    }

    class Creator : Parcelable.Creator<RtcEndPage> {
        override fun createFromParcel(parcel: Parcel): RtcEndPage {
            // The !! calls hold because the three String properties are non-nullable, so
            // writeToParcel never writes a null string.
            return RtcEndPage(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
                )
        }

        override fun newArray(size: Int): Array<RtcEndPage?> {
            return arrayOfNulls(size)
        }
    }
}
