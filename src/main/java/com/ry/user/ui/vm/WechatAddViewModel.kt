/*
 * Adds a WeChat number with an image in four stages. Picked local media become upload entities,
 * and those that need it are compressed one by one on the IO dispatcher. A COS credential is then
 * fetched and the images are uploaded as a batch. Finally the number and the first image's URL are
 * submitted. Progress lives in the MediaUploadEntity objects themselves, which later stages read,
 * and clearing the ViewModel cancels a running upload.
 */
package com.ry.user.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.MediaUploadEntity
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
import com.ry.user.api.SubmitAddWechatPost
import com.ry.user.api.userService
import com.ry.user.ui.intent.WechatAddIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WechatAddViewModel : MviViewModel<WechatAddIntent>() {

    fun mediaDispose(result: List<LocalMediaEntity>?) {
        val list = arrayListOf<MediaUploadEntity>()
        result?.forEach {
            list.add(MediaUploadEntity(imagePath = it.path))
        }
        // A null or empty result emits nothing, so the view never receives an empty list.
        if (list.isEmpty()) return
        _intent.emitCoroutine(WechatAddIntent.AddMediaList(list))
    }

    /**
     * 开始压缩图片
     */
    fun compressUpload(lifecycleOwner: LifecycleOwner, wechatNumber: String, mediaList: List<MediaUploadEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The dialog intent is emitted on the main dispatcher, while compression continues on
            // IO.
            withContext(Dispatchers.Main) { _baseIntent.emitCoroutine(BaseIntent.ShowLoadingDialog(R.string.compressing.asString())) }
            for (media in mediaList) {
                // An item is compressed only if it has a local path, no compressed path, no remote
                // URL and a non-empty uploadId. All other items pass through unchanged.
                if (media.imagePath.isNotEmpty()
                    && media.imageCompressPath.isEmpty()
                    && media.imageUrl.isEmpty()
                    && !media.uploadId.isNullOrEmpty()
                ) {
                    // suspendCoroutine turns the callback-based imgCompress into a sequential
                    // step. The loop waits here until the callback resumes, and a callback that
                    // never fires leaves this coroutine suspended.
                    media.imageCompressPath = suspendCoroutine { cont ->
                        imgCompress(lifecycleOwner, media.imagePath) {
                            cont.resume(it)
                        }
                    }
                }
            }
            // The upload starts when the loop ends, after every imgCompress callback has set its
            // compressed path.
            upload(wechatNumber, mediaList)
        }
    }

    /**
     * Configures the COS service with the fetched credential, then uploads the whole list under a
     * string built from the user id followed by the Wechat type.
     */
    private fun upload(wechatNumber: String, mediaList: List<MediaUploadEntity>) {
        userService.getCosCredential()
            .httpCoroutine2(
                loading = {
                    _baseIntent.emitCoroutine(BaseIntent.ShowLoadingDialog(R.string.uploading.asString()))
                },
                finalComplete = { s, _ ->
                    if (!s) {
                        // On success the dialog stays up, because the upload and the edit call
                        // still follow.
                        _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog)
                    }
                },
                success = {
                    val cosService = it.data
                    TencentCosTools.getInstance().createCosService(cosService)
                    UploadMultiTools.getInstance()
                        .updateMultiIMedia(MMKVUser.userId.toString() + CosType.Wechat.type, mediaList,
                            object : CosMultiUploadListener {
                                override fun onSuccess() {
                                    updateWechat(wechatNumber, mediaList)
                                }

                                override fun onFail(code: Int, msg: String) {
                                    _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog)
                                    toastShort(R.string.upload_fail)
                                }
                            })

                })
    }


    fun updateWechat(wechatNumber: String, mediaList: List<MediaUploadEntity>) {
        // Sends only the first item's imageUrl, read after the upload filled it, so mediaList must
        // hold at least one item or indexing throws.
        userService.editWechat(SubmitAddWechatPost(wechatNumber, mediaList[0].imageUrl).toRequestBody())
            .httpCoroutine(
                finalComplete = { s, _ ->
                    if (s) {
                        _intent.emitCoroutine(WechatAddIntent.AddWechatSuccess)
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any batch still uploading through the shared UploadMultiTools instance once this
        // ViewModel is gone.
        UploadMultiTools.getInstance().cancelUpload()

    }
}
