package com.obreren.common.data.entity

/**
 * 待上传的媒体：本地路径、压缩后路径、分片上传 id，上传后的 imageUrl / videoUrl
 */
class MediaUploadEntity(
    var path: String = "",
    var imagePath: String = "",
    var imageCompressPath: String = "",
    var videoPath: String = "",
    var videoCompressPath: String = "",
    var imageUrl: String = "",
    var videoUrl: String = "",
    var uploadId: String? = null,
)
