/*
 * Adapts single-file cloud upload callbacks for the quick-accost list. On success, the uploaded
 * URL goes to the supplied callback. On failure, it dismisses the view model's loading dialog and
 * shows a short toast. Progress and multipart-init events are ignored.
 */
package com.ry.setting.ui.vm

import com.obreren.common.extend.asString
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tools.toastShort
import com.obreren.commonres.R
import com.obreren.mvi.base.BaseIntent

class UploadMediaToCosListener(
    private val onSuccessCallback: (cosUrl: String) -> Unit,
    private val viewModel: QuickAccostListViewModel,
) : CosSingleUploadListener {

    override fun onProgress(totalSize: Long, currentSize: Long) {
    }

    override fun onSuccess(cosUrl: String) {
        onSuccessCallback.invoke(cosUrl)
    }

    override fun onFail(code: Int, msg: String) {
        // The with block runs the emit in the view model's scope, so the listener can reach its
        // _baseIntent.
        with(viewModel) {
            _baseIntent.emitCoroutine(BaseIntent.DismissLoadingDialog)
        }
        // The toast text is the error string followed by the code and message, each after " - ".
        toastShort(R.string.error_upload.asString() + " - $code - $msg")
    }

    override fun onInitMultipleUploadSuccess(uploadId: String) {
    }

}
