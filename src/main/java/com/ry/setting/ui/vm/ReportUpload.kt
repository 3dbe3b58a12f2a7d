/*
 * Moves a report's attachments through compression, COS upload and submission. sendReport
 * compresses each item, counts down until every item has a path, and then calls the view model's
 * upload. uploadMediaFiles sends the list to COS; on success it moves video results into videoUrl
 * and calls submit. Both functions change the path and url fields of the entities in place.
 */
package com.ry.setting.ui.vm

import androidx.lifecycle.LifecycleOwner
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.extend.asString
import com.obreren.common.tencentcos.CosCredentialEntity
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tencentcos.UploadMultiTools
import com.obreren.common.tools.imgCompress
import com.obreren.common.tools.toastShort
import com.obreren.common.tools.videoCompress
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent

/**
 * 举报附件（本地路径在 imageUrl / videoUrl 中）：图片压缩、视频原样，全部就绪后上传，上传完成后提交举报
 */
fun List<MediaUploadEntity>.sendReport(
    vm: ReportViewModel, targetUserId: Long, businessType: Int, contentId: Long, type: Int, text: String,
    lifecycleOwner: LifecycleOwner
) {
    vm.emitCoroutine(vm._baseIntent, BaseIntent.ShowLoadingDialog(R.string.compressing.asString()))
    // New entities are built from imageUrl and videoUrl, so the caller's items are not changed by
    // this function.
    val list = map { MediaUploadEntity(imagePath = it.imageUrl, videoPath = it.videoUrl) }
    // left counts the compressions still pending, so with three items upload runs after the third
    // callback.
    var left = list.size
    list.forEach { media ->
        // 压缩回调都在主线程
        val done: (String) -> Unit = { path ->
            media.path = path
            if (--left == 0) vm.upload(targetUserId, businessType, contentId, type, text, list)
        }
        // An item with a non-empty videoPath is treated as video, and every other item is
        // compressed as an image.
        if (media.videoPath.isNotEmpty()) videoCompress(lifecycleOwner, media.videoPath, done)
        else imgCompress(lifecycleOwner, media.imagePath, done)
    }
}

/**
 * 上传举报附件，视频的地址放入 videoUrl，然后提交举报
 */
fun List<MediaUploadEntity>.uploadMediaFiles(
    vm: ReportViewModel, targetUserId: Long, businessType: Int, contentId: Long, type: Int, text: String,
    credential: CosCredentialEntity?
) {
    TencentCosTools.getInstance().createCosService(credential)
    UploadMultiTools.getInstance().updateMultiIMedia("${MMKVUser.userId}/report/", this, object : CosMultiUploadListener {
        override fun onSuccess() {
            // After upload, a video item's url sits in imageUrl. It is moved into videoUrl and
            // imageUrl is cleared.
            forEach { if (it.videoPath.isNotEmpty()) it.videoUrl = it.imageUrl.also { _ -> it.imageUrl = "" } }
            vm.emitCoroutine(vm._baseIntent, BaseIntent.DismissLoadingDialog)
            vm.submit(targetUserId, businessType, contentId, type, text, this@uploadMediaFiles)
        }

        // On failure the dialog is dismissed and the code and message are shown in a toast, and
        // submit is not called.
        override fun onFail(code: Int, msg: String) {
            vm.emitCoroutine(vm._baseIntent, BaseIntent.DismissLoadingDialog)
            toastShort(R.string.error_upload.asString() + " - $code - $msg")
        }
    })
}
