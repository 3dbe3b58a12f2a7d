package com.obreren.common.data.entity

/** 待上传的媒体：本地路径、压缩后路径、上传后的 url 与分块上传 id */
class MediaUploadEntity(
    var imagePath: String = "",
    var imageCompressPath: String = "",
    var videoPath: String = "",
    var videoCompressPath: String = "",
    var imageUrl: String = "",
    var videoUrl: String = "",
    var uploadId: String? = null,
)
