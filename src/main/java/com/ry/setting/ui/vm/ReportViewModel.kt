/*
 * Turns picked local media into upload entities and files a report, either directly or after
 * passing the media on to an upload path. report picks the route by whether media was given; with
 * media it runs sendReport on an IO coroutine, passing this view model and the lifecycle owner.
 * upload shows a loading dialog while it calls getCosCredential, then passes the returned data and
 * the report fields to uploadMediaFiles. submit builds the request map and emits ReportSuccess
 * when the report call succeeds.
 */
package com.ry.setting.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.UploadMultiTools
import com.obreren.common.tools.MediaType
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent
import com.ry.setting.api.getSettingService
import com.ry.setting.ui.intent.ReportIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportViewModel : MviViewModel<ReportIntent>() {
    /**
     * Photos fill imageUrl and videos fill videoUrl. Any other media type adds nothing, and a null
     * list acts like an empty one.
     */
    fun mediaDispose(result: List<LocalMediaEntity>?) {
        var mediaType: MediaType = MediaType.Photo
        val mediaList = mutableListOf<MediaUploadEntity>().apply {
            result?.forEach {
                // mediaType ends up as the type of the last entity seen, even one that was
                // skipped. For [Photo, Video], the emitted type is Video and the list holds two
                // entities.
                mediaType = it.mediaType
                when {
                    mediaType == MediaType.Photo -> { //相片
                        add(MediaUploadEntity(imageUrl = it.path))
                    }
                    mediaType == MediaType.Video -> { //视频
                        add(MediaUploadEntity(videoUrl = it.path))
                    }
                }
            }
        }
        // Nothing is emitted when no photo or video was found, so the view never gets an empty
        // list.
        if (mediaList.isEmpty()) return
        emitCoroutine(_intent, ReportIntent.AddMediaList(mediaType, mediaList))
    }


    fun report(
        lifecycleOwner: LifecycleOwner,
        targetUserId: Long,
        businessType: Int,
        contentId: Long,
        type: Int,
        text: String,
        mediaList: List<MediaUploadEntity>
    ) {
        // With no media there is nothing to upload, so submit runs at once on the caller's thread.
        if (mediaList.isEmpty()) {
            submit(targetUserId, businessType, contentId, type, text, mediaList)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                mediaList.sendReport(
                    this@ReportViewModel,
                    targetUserId,
                    businessType,
                    contentId,
                    type,
                    text,
                    lifecycleOwner
                )
            }
        }
    }

    internal fun upload(
        targetUserId: Long,
        businessType: Int,
        contentId: Long,
        type: Int,
        text: String,
        mediaList: List<MediaUploadEntity>
    ) {
        httpCoroutine2(
            block = getSettingService().getCosCredential(),
            onStart = {
                emitCoroutine(
                    _baseIntent,
                    BaseIntent.ShowLoadingDialog(asString(R.string.uploading))
                )
            },
            onFinally = { isSuccess, _ ->
                if (!isSuccess) emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
            }
        ) {

            mediaList.uploadMediaFiles(
                this,
                targetUserId,
                businessType,
                contentId,
                type,
                text,
                it.data
            )

        }

    }

    /**
     * 提交
     */
    internal fun submit(
        targetUserId: Long,
        businessType: Int,
        contentId: Long,
        type: Int,
        text: String,
        mediaList: List<MediaUploadEntity>
    ) {
        val params: MutableMap<String, Any?> =
            hashMapOf<String, Any?>().apply {
                // A targetUserId of zero or less is left out of the request body rather than sent.
                if (targetUserId > 0) put("targetUserId", targetUserId)
                put("businessType", businessType)
                put("contentId", contentId)
                put("type", type)
                put("content", text)
                if (mediaList.isNotEmpty()) {
                    val reportResource = mutableListOf<String>()
                    // The last entry with a URL decides the type: 1 for an image and 2 for a
                    // video. An entry with both URLs counts as an image. For example, [image,
                    // video] gives 2, with both URLs listed.
                    var reportResourceType = 1
                    mediaList.forEach {
                        when {
                            it.imageUrl.isNotEmpty() -> {
                                reportResourceType = 1
                                reportResource.add(it.imageUrl)
                            }
                            it.videoUrl.isNotEmpty() -> {
                                reportResourceType = 2
                                reportResource.add(it.videoUrl)
                            }
                        }

                    }
                    // If every entry had empty URLs, both resource keys are left out.
                    if (reportResource.isNotEmpty()) {
                        put("reportResourceType", reportResourceType)
                        put("reportResource", reportResource)
                    }

                }
            }
        httpCoroutine(block = getSettingService().report(params.toRequestBody())) {
            emitCoroutine(_intent, ReportIntent.ReportSuccess)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops uploads on the shared UploadMultiTools instance so that they do not outlive this
        // view model.
        UploadMultiTools.getInstance().cancelUpload()
    }
}
