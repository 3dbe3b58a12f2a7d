/*
 * Holds one experience-card package's id, price and image, decoded by kotlinx serialization and
 * passed between Android components as a Parcelable, where writeToParcel and CREATOR must agree on
 * field order.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
open class ExperienceCardRsp(
    val packageId: Long = 0L,       // 体验卡类型 id
    val price: Int = 0,     // 价格
    val img: String = "",   // 图片
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel, because a Parcel holds no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(packageId)
        dest.writeInt(price)
        dest.writeString(img)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperienceCardRsp> =
            object : Parcelable.Creator<ExperienceCardRsp> {
                override fun createFromParcel(parcel: Parcel): ExperienceCardRsp {
                    // The non-null assertion holds because writeToParcel writes img, which cannot
                    // be null.
                    return ExperienceCardRsp(parcel.readLong(), parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ExperienceCardRsp?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
