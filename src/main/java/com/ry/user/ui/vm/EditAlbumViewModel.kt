/*
 * Runs the album editor. Saved URLs and newly picked local images become one list of upload
 * entities, and new images are compressed in order. A COS credential is then fetched, the whole
 * list is uploaded in one batch and the resulting URLs are saved as the album. Progress shows
 * through loading-dialog intents on the base flow, and the screen learns of results through album
 * intents and an album-change bus event.
 */
package com.ry.user.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.CosMultiUploadListener
import com.obreren.common.tencentcos.CosType
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tencentcos.UploadMultiTools
import com.obreren.common.tools.imgCompress
import com.obreren.common.tools.toastShort
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent
import com.ry.user.api.userService
import com.ry.user.ui.intent.EditAlbumIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 编辑相册：已有照片为 url，新选照片压缩上传后与之一起保存
 */
class EditAlbumViewModel : MviViewModel<EditAlbumIntent>() {

    /**
     * A null or empty album emits nothing.
     */
    fun convert(album: ArrayList<String>?) {
        val list = album.orEmpty().map { MediaUploadEntity(imageUrl = it) }
        if (list.isNotEmpty()) emitCoroutine(_intent, EditAlbumIntent.AddMediaList(list))
    }

    fun mediaDispose(result: List<LocalMediaEntity>) {
        emitCoroutine(_intent, EditAlbumIntent.AddMediaList(result.map { MediaUploadEntity(imagePath = it.path) }))
    }

    fun compressUpload(lifecycleOwner: LifecycleOwner, mediaList: List<MediaUploadEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The dialog is emitted on the main dispatcher, while compression runs on IO.
            withContext(Dispatchers.Main) { _baseIntent.emitCoroutine(BaseIntent.ShowLoadingDialog(R.string.compressing.asString())) }
            for (media in mediaList) {
                // Items with a URL or an earlier compress path are skipped, so calling this again
                // with the same list compresses nothing twice.
                if (media.imageUrl.isEmpty() && media.imageCompressPath.isEmpty()) {
                    // suspendCoroutine makes each compression a sequential step, so images
                    // compress one at a time and upload starts only after the last callback.
                    media.imageCompressPath = suspendCoroutine { cont -> imgCompress(lifecycleOwner, media.imagePath) { cont.resume(it) } }
                }
            }
            upload(mediaList)
        }
    }

    private fun upload(mediaList: List<MediaUploadEntity>) {
        userService.getCosCredential().httpCoroutine2(
            loading = { _baseIntent.emitCoroutine(BaseIntent.ShowLoadingDialog(R.string.uploading.asString())) },
            finalComplete = { s, _ -> if (!s) _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog) },
            success = {
                TencentCosTools.getInstance().createCosService(it.data)
                UploadMultiTools.getInstance().updateMultiIMedia(MMKVUser.userId.toString() + CosType.DynamicImage.type, mediaList,
                    object : CosMultiUploadListener {
                        override fun onSuccess() {
                            _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog)
                            // updateAlbum reads imageUrl from these same entities, so by now the
                            // upload must have set it on every new item.
                            updateAlbum(mediaList)
                        }

                        override fun onFail(code: Int, msg: String) {
                            _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog)
                            toastShort(R.string.upload_fail)
                        }
                    })
            })
    }

    fun updateAlbum(mediaList: List<MediaUploadEntity>) {
        // List order is the saved order, so the editor's arrangement becomes the album order.
        val albums = mediaList.map { it.imageUrl }
        userService.editAlbums(hashMapOf("albums" to albums).toRequestBody()).httpCoroutine {
            // Other screens get the new URL list through the bus before the editor gets its
            // success intent.
            SharedFlowBus.post(FlowBusTag.AlbumChange(), FlowBusTag.AlbumChange(albums))
            _intent.emitCoroutine(EditAlbumIntent.EditAlbumSuccess)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Leaving the screen cancels a batch that is still uploading.
        UploadMultiTools.getInstance().cancelUpload()
    }
}
