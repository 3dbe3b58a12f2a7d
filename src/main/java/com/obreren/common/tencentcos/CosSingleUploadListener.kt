package com.obreren.common.tencentcos

/** Result of one file upload; [onSuccess] gets the URL the file is served from. */
interface CosSingleUploadListener {
    fun onSuccess(cosUrl: String)
    fun onFail(code: Int, msg: String)
    /**
     * Called once, on success, with both sizes equal to the file length.
     */
    fun onProgress(totalSize: Long, currentSize: Long) {}
    /**
     * Receives uploadId when one was given, otherwise the object key.
     */
    fun onInitMultipleUploadSuccess(uploadId: String) {}
}
