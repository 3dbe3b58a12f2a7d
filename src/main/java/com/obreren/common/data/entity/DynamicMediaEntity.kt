package com.obreren.common.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 动态 / 相册中的一张图片或一段视频（videoUrl 为空时为图片）；id 为 0 时是本地尚未上传的，auditStatus 为审核状态 */
@Parcelize
@Serializable
open class DynamicMediaEntity(
    var imageUrl: String = "",
    var videoUrl: String = "",
    var videoCoverUrl: String = "",
    var duration: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var id: Long? = 0,
    var size: Long = 0,
    var auditStatus: String? = null
) : Parcelable, java.io.Serializable
