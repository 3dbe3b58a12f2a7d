/*
 * Takes a video post from picked media to audit submission. mediaDispose sends the picked list to
 * the UI as an AddMediaList intent. compressUpload compresses qualifying videos on the IO
 * dispatcher, then upload fetches COS credentials, uploads the first entry's video, takes its
 * first frame as a cover and uploads that, after which dynamicPublish submits the first entry. The
 * media entities are shared mutable state: each stage writes paths, ids or URLs onto them for
 * later stages to read. Loading dialogs and results reach the UI as intents sent through
 * emitCoroutine.
 */
package com.ry.dynamic.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.extend.asString
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.extractVideoFirstFrame
import com.obreren.common.tools.toastShort
import com.obreren.common.tools.videoCompress
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent
import com.obreren.common.base.MviViewModel
import com.ry.dynamic.UploadDynamicMultiTools
import com.ry.dynamic.api.getDynamicService
import com.ry.dynamic.data.DynamicMediaUploadEntity
import com.ry.dynamic.ui.intent.UserVideoPublishIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserVideoPublishViewModel : MviViewModel<UserVideoPublishIntent>() {

    var mPosition: String? = null
    var mLatitude: String? = null
    var mLongitude: String? = null

    fun mediaDispose(result: List<LocalMediaEntity>?) {
        // The type comes from the first item only. A null or empty list falls back to Photo, and
        // that list is still emitted as is.
        val pictureType: MediaType =
            if (!result.isNullOrEmpty()) result[0].mediaType else MediaType.Photo
        emitCoroutine(_intent, UserVideoPublishIntent.AddMediaList(pictureType, result))
    }

    /**
     * 压缩视频 然后上传
     */
    fun compressUpload(lifecycleOwner: LifecycleOwner, mediaList: List<DynamicMediaUploadEntity>) {
        // Compression runs on IO, but the loading dialog is emitted from Main first.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val string = asString(R.string.compressing)
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog(string))
            }

            // Each qualifying video suspends the loop until it is compressed, so videos are
            // compressed one at a time in list order.
            for (mediaEntity in mediaList) {
                val videoPath = mediaEntity.videoPath
                val videoCompressPath = mediaEntity.videoCompressPath
                val videoUrl = mediaEntity.videoUrl
                val uploadId = mediaEntity.uploadId
                //只压缩判断视频本地路径、压缩路径为空、网络path为空、uploadId为空
                if (videoPath.isNotEmpty() && videoCompressPath.isEmpty()
                    && videoUrl.isNullOrEmpty() && uploadId.isNullOrEmpty()
                ) {
                    // The compressed path is written back onto the entity before upload() runs, and
                    // upload() prefers that path over the original file.
                    mediaEntity.videoCompressPath = suspendCoroutine { cont ->
                        videoCompress(lifecycleOwner, videoPath, {
                            // The coroutine resumes only when this callback delivers the
                            // compressed path, so upload runs after every qualifying entity has
                            // resumed.
                            cont.resume(it)
                        })
                    }
                }
            }
            upload(mediaList)
        }
    }

    /**
     * 根据视频作为动态cos上传
     */
    private fun upload(mediaList: List<DynamicMediaUploadEntity>) {
        // Credentials are fetched on every upload. The dialog is dismissed here only on failure;
        // on success it stays up through the upload chain.
        getDynamicService().getCosCredential()
            .httpCoroutine2(
                showLoading = {
                    emitCoroutine(
                        _baseIntent, BaseIntent.ShowLoadingDialog(
                            asString(R.string.uploading)
                        )
                    )
                },
                dismissLoading = { isSuccess: Boolean, _: String ->
                    if (!isSuccess) emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                }) { response ->
                //获取云相关信息成功，组装服务
                TencentCosTools.getInstance().createCosService(response.data)
                val compressPath = mediaList[0].videoCompressPath
                // An empty compressPath means no compression took place, so the original videoPath
                // is uploaded; otherwise the compressed file is used.
                val uploadVideoPath = if (compressPath.isEmpty()) mediaList[0].videoPath else compressPath

                //上传视频,获取视频uploadId和视频云地址
                TencentCosTools.getInstance().uploadDynamicVideo(
                    MMKVUser.userId.toString(),
                    uploadVideoPath,mediaList[0].uploadId,object :CosSingleUploadListener{
                    // The stored uploadId is passed back into uploadDynamicVideo on a later call.
                    // It also makes compressUpload skip compression for this entity.
                    override fun onInitMultipleUploadSuccess(uploadId: String) {
                        mediaList[0].uploadId=uploadId
                    }

                    override fun onSuccess(cosUrl: String) {
                        // Saving the URL also makes compressUpload skip this entity later. The
                        // cover frame comes from uploadVideoPath, the compressed file when there
                        // is one.
                        mediaList[0].videoUrl=cosUrl
                        //将视频第一帧作为封面
                        uploadVideoPath.extractVideoFirstFrame(onSuccess = {
                            mediaList[0].imagePath=it
                            //上传封面,获取封面云地址
                            UploadDynamicMultiTools.getInstance().updateDynamicMultiImage(
                                mediaList,
                                object : CosMultiUploadListener {
                                    override fun onSuccess() {
                                        // Copies the entity's imageUrl into videoCoverUrl before
                                        // publishing.
                                        mediaList[0].videoCoverUrl=mediaList[0].imageUrl
                                        dynamicPublish(mediaList)
                                    }

                                    // A failed cover upload, like a failed frame extraction, still
                                    // publishes the post, only without a new cover URL.
                                    override fun onFail(code: Int, msg: String) {
                                        toastShort("提取视频封面失败: $msg")
                                        dynamicPublish(mediaList)
                                    }
                                })

                        }, onException = {
                            dynamicPublish(mediaList)
                        })
                    }

                    override fun onFail(code: Int, msg: String) {
                        // A failed video upload ends the chain: the dialog is closed and nothing
                        // is submitted for audit.
                        emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                        toastShort(R.string.upload_fail)
                    }

                    override fun onProgress(totalSize: Long, currentSize: Long) {
                    }

                })
            }
    }

    /**
     *  动态发布
     */
    private fun dynamicPublish(mediaList: List<DynamicMediaEntity>) {
        // Only the first entity is submitted. The list of upload entities is accepted here as a
        // list of DynamicMediaEntity.
        getDynamicService().submitAudit(mediaList[0])
            .httpCoroutine(loadingMsg = "提交审核中") {
                toastShort("提交审核成功")
                // Tells the UI that publishing succeeded. The loading dialog is driven by
                // loadingMsg in httpCoroutine.
                emitCoroutine(_intent, UserVideoPublishIntent.PublishSuccess(true))

            }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels uploads in both the video and cover upload tools when the ViewModel is cleared.
        TencentCosTools.getInstance().cancelUpload()
        UploadDynamicMultiTools.getInstance().cancelUpload()
    }
}
