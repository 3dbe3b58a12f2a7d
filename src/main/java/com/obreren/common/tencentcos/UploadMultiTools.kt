package com.obreren.common.tencentcos

import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.mvi.tools.RxFileTool

/**
 * Uploads several media files (those with a local file) one after another under "user/{dir}{file name}" and stores each URL in the
 * entity's imageUrl; [CosMultiUploadListener.onSuccess] once all are up, onFail at the first failure.
 */
class UploadMultiTools private constructor() {
    private var cancelled = false

    fun updateMultiIMedia(dir: String, mediaList: List<MediaUploadEntity>, listener: CosMultiUploadListener) {
        // Reset so that a run started after cancelUpload proceeds.
        cancelled = false
        uploadFrom(0, dir, mediaList, listener)
    }

    /**
     * Uploads run one at a time: the next starts only from the previous onSuccess. Once cancelled,
     * nothing more is reported.
     */
    private fun uploadFrom(index: Int, dir: String, mediaList: List<MediaUploadEntity>, listener: CosMultiUploadListener) {
        if (cancelled) return
        if (index >= mediaList.size) {
            listener.onSuccess()
            return
        }
        val media = mediaList[index]
        // the local file (compressed first); an entity without one is already up (its url is kept)
        val path = listOf(media.imageCompressPath, media.imagePath, media.videoCompressPath, media.videoPath, media.path)
            .firstOrNull { it.isNotEmpty() } ?: return uploadFrom(index + 1, dir, mediaList, listener)
        // The key is "user/" + dir + file name. For example, dir "d/" and a file named a.jpg give
        // user/d/a.jpg.
        TencentCosTools.getInstance().upload(path, "user/" + dir + RxFileTool.getFileName(path), media.uploadId,
            object : CosSingleUploadListener {
                override fun onSuccess(cosUrl: String) {
                    media.imageUrl = cosUrl
                    uploadFrom(index + 1, dir, mediaList, listener)
                }

                override fun onFail(code: Int, msg: String) {
                    if (!cancelled) listener.onFail(code, msg)
                }
            })
    }

    fun cancelUpload() {
        cancelled = true
        TencentCosTools.getInstance().cancelUpload()
    }

    companion object {
        private val tools by lazy { UploadMultiTools() }

        @JvmStatic
        fun getInstance(): UploadMultiTools = tools
    }
}
