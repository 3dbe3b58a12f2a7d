/*
 * Serializable DynamicMediaEntity subtype carrying image, video and compressed-file paths plus an
 * upload id.
 */
package com.ry.dynamic.data

import com.obreren.common.data.entity.DynamicMediaEntity
import kotlinx.serialization.Serializable

/**
 * Every path defaults to an empty string, and uploadId defaults to null.
 */
@Serializable
data class DynamicMediaUploadEntity(
    var imagePath: String = "",
    var videoPath: String = "",
    var imageCompressPath: String = "",
    var videoCompressPath: String = "",
    var uploadId: String? = null,
) : DynamicMediaEntity()
