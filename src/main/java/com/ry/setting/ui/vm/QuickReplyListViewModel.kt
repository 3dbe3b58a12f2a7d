/*
 * Turns quick reply screen actions into server requests and posts their results as
 * QuickReplyListIntent or BaseIntent events. Text replies go straight to addQuickReply. Image and
 * voice replies first pass through uploadMediaToCos, which fetches storage credentials, uploads
 * the file and hands the resulting URL to a callback that builds the same kind of map for
 * addQuickReply. The loading dialog opened for images is closed by addQuickReply's finally step, a
 * failed credential request or a failed upload.
 */
package com.ry.setting.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tencentcos.TencentCosPathWrap
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tools.imgCompress
import com.obreren.common.tools.toastShort
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent
import com.ry.setting.api.settingService
import com.ry.setting.data.QuickReplyType
import com.ry.setting.ui.intent.QuickReplyListIntent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickReplyListViewModel : MviViewModel<QuickReplyListIntent>() {

    /**
     * Sends a fixed "type" of 0 together with the caller's queryType.
     */
    fun queryQuickReply(queryType: String) {
        val params = HashMap<String, Any>().apply {
            put("type", 0)
            put("queryType", queryType)
        }
        httpCoroutine2(
            api = settingService.queryQuickReply(params.toRequestBody()),
            finallyCall = { isSuccess, msg ->
                emitCoroutine(_intent, QuickReplyListIntent.FinishRefresh)
                if (!isSuccess) {
                    emitCoroutine(_intent, QuickReplyListIntent.ShowError(msg))
                }
            },
            successCall = {
                if (it.data.isEmpty()) {
                    emitCoroutine(_intent, QuickReplyListIntent.ShowEmpty)
                } else {
                    emitCoroutine(_intent, QuickReplyListIntent.AddQuickReplyList(true, it.data))
                }
            }
        )
    }

    /**
     * No upload is needed here because the "text" field carries the reply content itself.
     */
    fun addTextQuickReply(text: String) {
        val data = HashMap<String, Any>().apply {
            put("type", QuickReplyType.TEXT.type)
            put("text", text)
        }
        addQuickReply(data)
    }

    fun addImageQuickReply(lifecycleOwner: LifecycleOwner, localMediaEntity: LocalMediaEntity) {
        //异步压缩图片
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            }
            // The compressed path is what gets uploaded, but width, height and size are read from
            // the original LocalMediaEntity.
            imgCompress(lifecycleOwner, localMediaEntity.path) { compressPath ->
                uploadMediaToCos(compressPath, false) { url ->
                    val data = HashMap<String, Any>().apply {
                        put("type", QuickReplyType.IMAGE.type)
                        put("text", url)
                        put("width", localMediaEntity.width)
                        put("height", localMediaEntity.height)
                        put("size", localMediaEntity.size)
                    }
                    addQuickReply(data)
                }
            }
        }
    }

    fun addAudioQuickReply(audioPath: String, duration: Long) {
        val file = File(audioPath)
        // A missing file stops here before any credential request or upload.
        if (!file.exists()) {
            emitCoroutine(_intent, QuickReplyListIntent.ShowError("文件丢失"))
            return
        }
        uploadMediaToCos(audioPath, true) { url ->
            val data = HashMap<String, Any>().apply {
                put("type", QuickReplyType.VOICE.type)
                put("text", url)
                // Converts milliseconds to rounded seconds. For example, 2600 ms becomes 2.6 and
                // rounds to 3.
                put("duration", Math.round(duration / 1000.0))
                // The file length is read inside the upload success callback, not before the
                // upload.
                put("size", file.length())
            }
            addQuickReply(data)
        }
    }

    /**
     * 添加快捷回复
     */
    private fun addQuickReply(data: HashMap<String, Any>) {
        // Wraps the single item map in a list under quickReplyTextList and copies its type to the
        // top level. The top-level type is left out if the map has none.
        val params = HashMap<String, Any>().apply {
            data["type"]?.let { put("type", it) }
            put("quickReplyTextList", listOf(data))
        }
        httpCoroutine2(
            api = settingService.addQuickReply(params.toRequestBody()),
            finallyCall = { _, _ ->
                emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
            },
            successCall = {
                if (it.data[0].status == AuthState.Failed.state) {
                    // Only the first returned item is checked. If its status equals
                    // AuthState.Failed.state, the UI gets the type and the server message instead
                    // of a new list entry.
                    emitCoroutine(
                        _intent,
                        QuickReplyListIntent.ShowAuthFailedRemind(data["type"] as String, it.message)
                    )
                } else {
                    emitCoroutine(
                        _intent,
                        QuickReplyListIntent.AddQuickReply(it.data[0])
                    )
                }
            }
        )
    }

    /**
     * 删除快捷回复
     */
    fun deleteQuickReply(data: QuickReplyInfo, position: Int) {
        // Only the id is sent. The position is passed unchanged to DeleteQuickReply so the list
        // can remove that row after the server succeeds.
        val params = HashMap<String, Any>().apply {
            put("id", data.id)
        }
        httpCoroutine2(
            api = settingService.deleteQuickReply(params.toRequestBody()),
            successCall = {
                emitCoroutine(
                    _intent,
                    QuickReplyListIntent.DeleteQuickReply(data, position)
                )
            }
        )
    }

    /**
     * 发送快捷回复
     */
    fun sendQuickReply(data: QuickReplyInfo, targetUserId: String) {
        // Any targetUserId that does not parse as a Long is sent as 0.
        val targetUserIdLong = try {
            targetUserId.toLong()
        } catch (e: Exception) {
            0L
        }
        val params = HashMap<String, Any>().apply {
            put("id", data.id)
            put("targetUserId", targetUserIdLong)
        }
        httpCoroutine2(
            api = settingService.quickSayHi(params.toRequestBody()),
            finallyCall = { isSuccess, _ ->
                if (isSuccess) {
                    toastShort("发送成功")
                }
            }
        )
    }

    /**
     * 上传文件到Cos
     */
    private fun uploadMediaToCos(
        path: String, isAudio: Boolean, onSuccess: (String) -> Unit = {}
    ) {
        // Fetches fresh credentials before every upload. If that request fails, the dialog is
        // dismissed and no upload starts.
        httpCoroutine2(
            api = settingService.getCosCredential(),
            finallyCall = { isSuccess, _ ->
                if (!isSuccess) {
                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                }
            },
            successCall = {
                TencentCosTools.getInstance().createCosService(it.data)
                val uploadPath = if (isAudio) {
                    // The storage path is built from the current user's id and the local path,
                    // with separate wrappers for audio and images.
                    TencentCosPathWrap.wrapQuickReplyAudio(MMKVUser.userId.toString(), path)
                } else {
                    TencentCosPathWrap.wrapQuickReplyImage(MMKVUser.userId.toString(), path)
                }
                TencentCosTools.getInstance().upload(
                    path, uploadPath, null,
                    object : CosSingleUploadListener {
                        override fun onProgress(totalSize: Long, currentSize: Long) {}
                        // Passes the uploaded file's URL to the caller's callback, which then runs
                        // addQuickReply.
                        override fun onSuccess(cosUrl: String) {
                            onSuccess.invoke(cosUrl)
                        }

                        override fun onFail(code: Int, msg: String) {
                            // On upload failure the dialog is closed and a toast shows the code
                            // and message. addQuickReply is never called.
                            emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                            toastShort(R.string.error_upload.asString() + " - $code - $msg")
                        }

                        override fun onInitMultipleUploadSuccess(uploadId: String) {}
                    })
            }
        )
    }

}
