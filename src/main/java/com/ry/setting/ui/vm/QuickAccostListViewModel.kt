/*
 * Loads, adds and deletes quick-accost greetings and sends each outcome to the screen as intents.
 * Text greetings go straight to the add request. Audio and image greetings are first uploaded to
 * COS, and images are compressed before that. The string handed to the upload callback becomes the
 * request content. The loading dialog is opened when an upload starts and is closed on a failed
 * credential request or when the add request finishes.
 */
package com.ry.setting.ui.vm

import androidx.lifecycle.LifecycleOwner
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.TencentCosPathWrap
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tools.imgCompress
import com.obreren.mvi.base.BaseIntent
import com.ry.setting.api.settingService
import com.ry.setting.data.QuickAccostListRsp
import com.ry.setting.ui.intent.QuickAccostListIntent

/**
 * 打招呼语列表：type 1 文本、2 语音、3 图片
 */
class QuickAccostListViewModel : MviViewModel<QuickAccostListIntent>() {

    /**
     * FinishRefresh is emitted from finallyCall, and ShowError is added when isSuccess is false.
     * An empty list gives ShowEmpty instead of an AddQuickAccostList.
     */
    fun queryQuickAccost(type: Int) {
        httpCoroutine2(
            api = settingService.queryQuickAccost(hashMapOf<String, Any>("type" to type).toRequestBody()),
            showLoading = false,
            finallyCall = { isSuccess, msg ->
                emitCoroutine(_intent, QuickAccostListIntent.FinishRefresh)
                if (!isSuccess) emitCoroutine(_intent, QuickAccostListIntent.ShowError(msg))
            },
            successCall = {
                emitCoroutine(_intent, if (it.data.isEmpty()) QuickAccostListIntent.ShowEmpty else QuickAccostListIntent.AddQuickAccostList(false, it.data))
            }
        )
    }

    fun addTextQuickAccost(text: String) = addQuickAccost(hashMapOf("type" to 1, "content" to text))

    fun addAudioQuickAccost(audioPath: String, duration: Long) {
        emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
        uploadMediaToCos(audioPath, TencentCosPathWrap.wrapQuickAccostAudio(MMKVUser.userId.toString(), audioPath)) {
            // Duration is divided by 1000 and rounded, so 2500 gives 3 and 2499 gives 2.
            addQuickAccost(hashMapOf("type" to 2, "content" to it, "duration" to Math.round(duration / 1000.0)))
        }
    }

    fun addImageQuickAccost(lifecycleOwner: LifecycleOwner, media: LocalMediaEntity) {
        emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
        // The upload starts only inside the compression callback, and it uses the compressed path
        // for both the file and the COS key.
        imgCompress(lifecycleOwner, media.path) { path ->
            uploadMediaToCos(path, TencentCosPathWrap.wrapQuickAccostImage(MMKVUser.userId.toString(), path)) {
                addQuickAccost(hashMapOf("type" to 3, "content" to it))
            }
        }
    }

    /**
     * finallyCall dismisses the dialog whatever the result, which closes the one opened by the
     * audio and image paths.
     */
    private fun addQuickAccost(data: HashMap<String, Any>) {
        httpCoroutine2(
            api = settingService.addQuickAccost(data.toRequestBody()),
            finallyCall = { _, _ -> emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog) },
            successCall = {
                // 审核未通过时提示，不加入列表
                emitCoroutine(
                    _intent, if (it.data.status == AuthState.Failed.state) QuickAccostListIntent.ShowAuthFailedRemind(it.data.type, it.message)
                    else QuickAccostListIntent.AddQuickAccost(it.data)
                )
            }
        )
    }

    /**
     * The position is passed back unchanged, so the screen can remove that row.
     */
    fun deleteQuickAccost(data: QuickAccostListRsp, position: Int) {
        httpCoroutine2(
            api = settingService.deleteQuickAccost(hashMapOf<String, Any>("id" to data.id).toRequestBody()),
            successCall = { emitCoroutine(_intent, QuickAccostListIntent.DeleteQuickAccost(data, position)) }
        )
    }

    /**
     * 上传文件到Cos
     */
    private fun uploadMediaToCos(path: String, cosPath: String, onSuccess: (String) -> Unit) {
        // A credential is fetched and the COS service is rebuilt from it before each upload. Only
        // a failed credential request dismisses the dialog here. Upload results go to
        // UploadMediaToCosListener along with onSuccess and this view model.
        httpCoroutine2(
            api = settingService.getCosCredential(),
            showLoading = false,
            finallyCall = { isSuccess, _ -> if (!isSuccess) emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog) },
            successCall = {
                TencentCosTools.getInstance().createCosService(it.data)
                TencentCosTools.getInstance().upload(path, cosPath, null, UploadMediaToCosListener(onSuccess, this))
            }
        )
    }
}
