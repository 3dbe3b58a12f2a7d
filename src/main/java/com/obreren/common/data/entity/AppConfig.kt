/*
 * Holds the app-wide configuration and lets it travel both as kotlinx.serialization data and as an
 * Android Parcelable. writeToParcel lays the fields out in one fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field on one side without the other shifts every later read. Each gift list is sent as a count
 * followed by each element's own parcel data.
 */
package com.obreren.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import kotlinx.serialization.Serializable

/**
 * When decoded with kotlinx.serialization, any field missing from the input takes the default
 * shown here.
 */
@Serializable
data class AppConfig(
    var chatGiftList: List<ChatGift> = emptyList(),
    // 亲密度礼物
    var intimacyGiftList: List<ChatGift> = emptyList(),
    var quickReplyList: List<String> = emptyList(),
    var customerService: Long = 10000,
    var customerServiceDesc: String = "",
    var isReview: Boolean = true,
    // pgc认证功能开关
    var pgcLevelMainSwitch: Boolean = false,
    var videoUploadSwitch: Boolean = false,
    var hbReportInterval: Long = 0,
    var hiddenConfig: HiddenConfig = HiddenConfig(),
    var holidayStyle: HolidayStyle? = null,
    var defaultPayType: Int = PayMethodType.WechatPay.no,
    var defaultPayShowStatus: Int = PayShowStatus.AllShow.status,
    var userInfoList: List<String> = emptyList(),
    var activityType: String = "",
    var withdrawal: Int = 1,
    var cityByIp: String = "",
    var minPrice: Int = 200,
    var examine: Int = 1,
    var wechatSwitch: Int = 1
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfig> = Creator()
    }

    class Creator : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            // Mirrors writeToParcel: first the element count, then that many ChatGift records. A
            // count of 0 yields an empty list.
            val chatGiftListSize = parcel.readInt()
            val chatGiftList = ArrayList<ChatGift>(chatGiftListSize)
            for (i in 0 until chatGiftListSize) {
                chatGiftList.add(ChatGift.CREATOR.createFromParcel(parcel))
            }
            val intimacyGiftListSize = parcel.readInt()
            val intimacyGiftList = ArrayList<ChatGift>(intimacyGiftListSize)
            for (i in 0 until intimacyGiftListSize) {
                intimacyGiftList.add(ChatGift.CREATOR.createFromParcel(parcel))
            }
            val quickReplyList = parcel.createStringArrayList()!!
            val customerService = parcel.readLong()
            val customerServiceDesc = parcel.readString()!!
            // Booleans were written as 1 or 0, so any non-zero int reads back as true.
            val isReview = parcel.readInt() != 0
            val pgcLevelMainSwitch = parcel.readInt() != 0
            val videoUploadSwitch = parcel.readInt() != 0
            val hbReportInterval = parcel.readLong()
            val hiddenConfig = HiddenConfig.CREATOR.createFromParcel(parcel)
            // holidayStyle was written with writeSerializable, so a null value round-trips as null
            // and the cast keeps it nullable.
            val holidayStyle = parcel.readSerializable() as HolidayStyle?
            val defaultPayType = parcel.readInt()
            val defaultPayShowStatus = parcel.readInt()
            val userInfoList = parcel.createStringArrayList()!!
            return AppConfig(
                chatGiftList = chatGiftList,
                intimacyGiftList = intimacyGiftList,
                quickReplyList = quickReplyList,
                customerService = customerService,
                customerServiceDesc = customerServiceDesc,
                isReview = isReview,
                pgcLevelMainSwitch = pgcLevelMainSwitch,
                videoUploadSwitch = videoUploadSwitch,
                hbReportInterval = hbReportInterval,
                hiddenConfig = hiddenConfig,
                holidayStyle = holidayStyle,
                defaultPayType = defaultPayType,
                defaultPayShowStatus = defaultPayShowStatus,
                userInfoList = userInfoList,
                activityType = parcel.readString()!!,
                withdrawal = parcel.readInt(),
                cityByIp = parcel.readString()!!,
                minPrice = parcel.readInt(),
                examine = parcel.readInt(),
                wechatSwitch = parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A size prefix is written before each gift list so the reader knows how many records to
        // consume.
        dest.writeInt(chatGiftList.size)
        chatGiftList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(intimacyGiftList.size)
        intimacyGiftList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeStringList(quickReplyList)
        dest.writeLong(customerService)
        dest.writeString(customerServiceDesc)
        // Booleans go out as 1 or 0, the form the reader checks with != 0.
        dest.writeInt(if (isReview) 1 else 0)
        dest.writeInt(if (pgcLevelMainSwitch) 1 else 0)
        dest.writeInt(if (videoUploadSwitch) 1 else 0)
        dest.writeLong(hbReportInterval)
        hiddenConfig.writeToParcel(dest, flags)
        dest.writeSerializable(holidayStyle)
        dest.writeInt(defaultPayType)
        dest.writeInt(defaultPayShowStatus)
        dest.writeStringList(userInfoList)
        // The last six fields follow userInfoList in this exact sequence, matching the
        // named-argument reads in createFromParcel.
        dest.writeString(activityType)
        dest.writeInt(withdrawal)
        dest.writeString(cityByIp)
        dest.writeInt(minPrice)
        dest.writeInt(examine)
        dest.writeInt(wechatSwitch)
    }
}
