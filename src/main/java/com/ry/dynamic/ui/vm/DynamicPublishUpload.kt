/*
 * Prepares post media and reacts to upload results. compressUploadTask compresses each item in
 * turn, stores the result on the item, then asks the view model to upload the list.
 * multiImageListener turns the outcome of a multi-file upload into a publish call or a failure
 * message.
 */
package com.ry.dynamic.ui.vm

import androidx.lifecycle.LifecycleOwner
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.imgCompress
import com.obreren.common.tools.toastShort
import com.obreren.common.tools.videoCompress
import com.obreren.mvi.base.BaseIntent
import com.ry.dynamic.data.DynamicMediaUploadEntity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 逐个压缩尚未压缩的图片 / 视频（结果写入 imageCompressPath / videoCompressPath），全部完成后开始上传
 */
suspend fun MutableList<DynamicMediaUploadEntity>.compressUploadTask(
    viewModel: DynamicPublishViewModel,
    mediaType: MediaType,
    content: String,
    lifecycleOwner: LifecycleOwner
) {
    // Items are compressed one at a time, since each suspends until its compression callback
    // resumes it.
    for (media in this) {
        if (mediaType == MediaType.Video) {
            // Skips videos that are already compressed or already have an upload id, so a repeat
            // run does no duplicate work.
            if (media.videoCompressPath.isEmpty() && media.uploadId.isNullOrEmpty())
                media.videoCompressPath = suspendCoroutine { c -> videoCompress(lifecycleOwner, media.videoPath) { c.resume(it) } }
        } else if (media.imageCompressPath.isEmpty()) {
            // Images are skipped once a compressed path is stored.
            media.imageCompressPath = suspendCoroutine { c -> imgCompress(lifecycleOwner, media.imagePath) { c.resume(it) } }
        }
    }
    // Reached only after every item has been handled.
    viewModel.upload(mediaType, content, this)
}

/** 图片全部上传成功后发布图文动态；失败时关闭加载框并提示 */
fun multiImageListener(
    viewModel: DynamicPublishViewModel,
    content: String,
    mediaList: List<DynamicMediaUploadEntity>
) = object : CosMultiUploadListener {
    override fun onSuccess() {
        viewModel.dynamicPublish(1, content, mediaList)
    }

    override fun onFail(code: Int, msg: String) {
        viewModel.emitCoroutine(viewModel._baseIntent, BaseIntent.DismissLoadingDialog)
        com.obreren.commonres.R.string.upload_fail.toastShort()
    }
}
