/*
 * Handles the result of a single upload to Tencent Cloud COS for the profile-edit view model. On
 * success or failure it first asks that view model to dismiss its loading dialog. Success then
 * passes the returned URL to the caller's callback, and failure shows a short toast with the error
 * code and message.
 */
package com.ry.user.ui.vm

import com.obreren.common.extend.asString
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tools.toastShort
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent

/**
 * 上传媒体至腾讯云的监听
 */
class UploadMediaToCosListener(
    private val viewModel: UserProfileEditViewModel,
    private val onSuccessCallback: ((String) -> Unit)
) : CosSingleUploadListener {
    override fun onSuccess(cosUrl: String) {
        viewModel.emitCoroutine(viewModel._baseIntent, BaseIntent.DismissLoadingDialog)
        onSuccessCallback.invoke(cosUrl)
    }

    override fun onFail(code: Int, msg: String) {
        viewModel.emitCoroutine(viewModel._baseIntent, BaseIntent.DismissLoadingDialog)
        toastShort(asString(R.string.error_upload) + " - $code - $msg")
    }

    /**
     * Progress and multipart-init events are ignored.
     */
    override fun onProgress(totalSize: Long, currentSize: Long) {}

    override fun onInitMultipleUploadSuccess(uploadId: String) {}
}
