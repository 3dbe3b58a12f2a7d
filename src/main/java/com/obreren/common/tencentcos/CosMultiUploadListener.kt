package com.obreren.common.tencentcos

/** Result of uploading several files: [onSuccess] once all are up, [onFail] at the first failure. */
interface CosMultiUploadListener {
    /**
     * This is also called at once when no entity has a file to upload.
     */
    fun onSuccess()
    fun onFail(code: Int, msg: String)
}
