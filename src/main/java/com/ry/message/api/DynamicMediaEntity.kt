/*
 * Holds a video's cover and source URLs, dimensions, a type code and photo URLs.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input with missing keys.
 */
@Serializable
class DynamicMediaEntity(
    // 视频封面
    var videoCoverUrl: String = "",
    // 视频
    var videoUrl: String = "",
    var width: Int = 0,
    var height: Int = 0,
    // 动态类型
    var type: Int = 0,
    val photoList: List<String> = listOf()
) : java.io.Serializable
