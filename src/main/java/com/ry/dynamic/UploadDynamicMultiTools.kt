/*
 * Uploads the list one item at a time through TencentCosTools, starting each upload from the
 * previous one's success callback, so within a batch uploads run in list order and never overlap.
 * The single shared instance keeps a cancelled flag that each new batch clears and cancelUpload
 * sets. Once the flag is set, the chain stops before the next item and failures are no longer
 * reported.
 */
package com.ry.dynamic

import com.obreren.common.data.MMKVUser
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tencentcos.TencentCosPathWrap
import com.obreren.common.tencentcos.TencentCosTools
import com.ry.dynamic.data.DynamicMediaUploadEntity

/**
 * 依次上传动态的图片（视频时为封面）：优先上传压缩后的文件，成功后写入 imageUrl；
 * 全部完成回调 onSuccess，第一个失败回调 onFail
 */
class UploadDynamicMultiTools private constructor() {
    private var cancelled = false

    fun updateDynamicMultiImage(mediaList: List<DynamicMediaUploadEntity>, listener: CosMultiUploadListener) {
        cancelled = false
        uploadFrom(0, mediaList, listener)
    }

    private fun uploadFrom(index: Int, mediaList: List<DynamicMediaUploadEntity>, listener: CosMultiUploadListener) {
        if (cancelled) return
        // Reached after the last success, or at once for an empty list.
        if (index >= mediaList.size) {
            listener.onSuccess()
            return
        }
        val media = mediaList[index]
        // An empty compressed path falls back to the original image, and the chosen path is also
        // used to build the remote key.
        val path = media.imageCompressPath.ifEmpty { media.imagePath }
        TencentCosTools.getInstance().upload(path, TencentCosPathWrap.wrapDynamicImage(MMKVUser.userId.toString(), path), null,
            object : CosSingleUploadListener {
                override fun onSuccess(cosUrl: String) {
                    media.imageUrl = cosUrl
                    uploadFrom(index + 1, mediaList, listener)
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
        private val tools by lazy { UploadDynamicMultiTools() }

        @JvmStatic
        fun getInstance(): UploadDynamicMultiTools = tools
    }
}
