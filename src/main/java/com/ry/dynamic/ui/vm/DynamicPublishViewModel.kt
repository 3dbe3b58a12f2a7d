/*
 * Runs the publishing flow for a post with photos or a video. mediaDispose reports the picked
 * media to the UI. compressUpload hands the media to compressUploadTask on the IO dispatcher.
 * upload fetches cloud storage credentials, builds the COS service and uploads the media.
 * dynamicPublish then posts the text, the location fields and the media list. The
 * DynamicMediaUploadEntity items are changed in place as uploads report ids and URLs, and
 * onCleared cancels any upload still running.
 */
package com.ry.dynamic.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.extractVideoFirstFrame
import com.obreren.common.tools.toastShort
import com.obreren.mvi.base.BaseIntent
import com.ry.dynamic.UploadDynamicMultiTools
import com.ry.dynamic.api.DynamicPublishPost
import com.ry.dynamic.api.dynamicService
import com.ry.dynamic.data.DynamicMediaUploadEntity
import com.ry.dynamic.ui.intent.DynamicPublishIntent
import com.ry.location.api.LocationHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DynamicPublishViewModel : MviViewModel<DynamicPublishIntent>() {

    fun mediaDispose(result: MutableList<LocalMediaEntity>?) {
        // A null or empty result is tagged Photo; otherwise the first item's type stands for the
        // whole list, so a list starting with a video is tagged Video.
        emitCoroutine(_intent, DynamicPublishIntent.AddMediaList(if (!result.isNullOrEmpty()) result[0].mediaType else MediaType.Photo, result))
    }

    /**
     * These three fields are read only by dynamicPublish and stay null unless a caller sets them.
     */
    var mLatitude: String? = null
    var mLongitude: String? = null
    var mPosition: String? = null

    /*
     * 图片视频压缩，压缩完成后调用上传
     */
    fun compressUpload(
        lifecycleOwner: LifecycleOwner,
        text: String,
        mediaType: MediaType,
        mediaList: MutableList<DynamicMediaUploadEntity>
    ) {
        // viewModelScope cancels this job when the view model is cleared, and the IO dispatcher
        // keeps compression off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mediaList.compressUploadTask(this@DynamicPublishViewModel, mediaType, text, lifecycleOwner)
        }
    }

    /*
     * 上传
     */
    internal fun upload(mediaType: MediaType, content: String, mediaList: MutableList<DynamicMediaUploadEntity>) {
        // The COS service is built from this response's data before any upload starts, so every
        // upload below depends on this request succeeding first.
        httpCoroutine2(
            dynamicService.getCosCredential(),
            loading = {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog(com.obreren.commonres.R.string.uploading.asString()))
            },
            loadingHide = { success, _ ->
                if (!success) {
                    // The loading dialog is dismissed here only on failure; on success it stays
                    // open while the media uploads.
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                }
            },
            success = {
                TencentCosTools.getInstance().createCosService(it.data)
                if (mediaType == MediaType.Photo) {
                    // In the photo branch the whole list is uploaded together, and
                    // multiImageListener receives the text and list for the publish step.
                    UploadDynamicMultiTools.getInstance().updateDynamicMultiImage(mediaList, multiImageListener(this@DynamicPublishViewModel, content, mediaList))
                } else if (mediaType == MediaType.Video) {
                    // Only the first item is used, and the compressed file is preferred: an empty
                    // videoCompressPath falls back to videoPath.
                    val path =
                        mediaList[0].videoCompressPath.ifEmpty { mediaList[0].videoPath }
                    // The item's current uploadId is passed in, and onInitMultipleUploadSuccess
                    // writes the id it receives back onto the same item.
                    TencentCosTools.getInstance().uploadDynamicVideo(MMKVUser.userId.toString(), path, mediaList[0].uploadId, object : CosSingleUploadListener {
                        override fun onInitMultipleUploadSuccess(uploadId: String) {
                            mediaList[0].uploadId = uploadId
                        }

                        override fun onSuccess(cosUrl: String) {
                            // videoUrl is set before cover extraction, so the publish calls below
                            // carry it even if the cover step fails.
                            mediaList[0].videoUrl = cosUrl
                            // 视频上传成功后截取视频第一张图片作为封面
                            extractVideoFirstFrame(path, success = { cover ->
                                mediaList[0].imagePath = cover
                                UploadDynamicMultiTools.getInstance().updateDynamicMultiImage(mediaList, object : CosMultiUploadListener {
                                    override fun onSuccess() {
                                        // The item's imageUrl is copied into videoCoverUrl once
                                        // the cover image upload finishes.
                                        mediaList[0].videoCoverUrl = mediaList[0].imageUrl
                                        dynamicPublish(2, content, mediaList)
                                    }

                                    override fun onFail(code: Int, msg: String) {
                                        ("提取视频封面失败: $msg").toastShort()
                                        // A failed cover upload still publishes the post, just
                                        // without videoCoverUrl set.
                                        dynamicPublish(2, content, mediaList)
                                    }
                                })
                            }, fail = { msg -> dynamicPublish(2, content, mediaList) })
                        }

                        // Progress is ignored.
                        override fun onProgress(totalSize: Long, currentSize: Long) {
                        }

                        override fun onFail(code: Int, msg: String) {
                            // A failed video upload closes the dialog and shows a toast, and
                            // nothing is published.
                            emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                            com.obreren.commonres.R.string.upload_fail.toastShort()
                        }
                    })
                }
            },
        )
    }


    /*
     * 动态发布
     */
    internal fun dynamicPublish(type: Int, content: String, mediaList: List<DynamicMediaEntity>) {
        // getLocationInfo may return null; province and city are then null, and each is sent as an
        // empty string.
        val locationInfo = LocationHelper.getInstance().getLocationInfo()
        val province = locationInfo?.province
        val city = locationInfo?.city
        // Non-empty province and city are URL-encoded as UTF-8. On success the response data is
        // emitted to the UI as PublishSuccess.
        httpCoroutine(
            dynamicService.dynamicPublish(
                if (province.isNullOrEmpty()) "" else URLEncoder.encode(province, "UTF-8"),
                if (city.isNullOrEmpty()) "" else URLEncoder.encode(city, "UTF-8"),
                DynamicPublishPost(type, content, mPosition, mLongitude, mLatitude, mediaList).toRequestBody(),
            ),
            hintMsg = com.ry.dynamic.R.string.publishing.asString(),
            hintRes = { result -> emitCoroutine(_intent, DynamicPublishIntent.PublishSuccess(result.data)) })
    }

    override fun onCleared() {
        super.onCleared()
        //取消上传任务
        TencentCosTools.getInstance().cancelUpload()
        // Both upload tools are cancelled here because their callbacks refer back to this view
        // model.
        UploadDynamicMultiTools.getInstance().cancelUpload()
    }
}
