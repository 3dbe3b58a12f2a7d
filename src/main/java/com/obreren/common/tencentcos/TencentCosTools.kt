package com.obreren.common.tencentcos

import android.os.Handler
import android.os.Looper
import com.obreren.mvi.http.BaseApiManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Uploads files to the app's object storage: PUT {baseUrl}cos/{key} with the file as body; the file is then
 * served from that same URL, which the listener receives. Listeners are called on the main thread.
 */
class TencentCosTools private constructor() {
    /**
     * calls holds the uploads in flight so cancelUpload can reach them. It is locked on itself
     * because OkHttp callbacks run on OkHttp's threads.
     */
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val calls = mutableListOf<Call>()
    private var credential: CosCredentialEntity? = null

    /** Takes the temporary credential the server handed out; it goes along with each upload. */
    fun createCosService(credential: CosCredentialEntity?) {
        this.credential = credential
    }

    fun uploadUserAvatar(userId: String, path: String, uploadId: String?, listener: CosSingleUploadListener) =
        upload(path, TencentCosPathWrap.wrapAvatar(userId, path), uploadId, listener)

    fun uploadDynamicVideo(userId: String, path: String, uploadId: String?, listener: CosSingleUploadListener) =
        upload(path, TencentCosPathWrap.wrapDynamicVideo(userId, path), uploadId, listener)

    /** Uploads [localPath] under the key [cosPath]; [uploadId] is the key of an earlier try, kept for resuming. */
    fun upload(localPath: String, cosPath: String, uploadId: String?, listener: CosSingleUploadListener) {
        val file = File(localPath)
        // This failure is reported synchronously, on the caller's thread, not posted to main.
        if (!file.isFile) {
            listener.onFail(-1, "file not found: $localPath")
            return
        }
        val url = BaseApiManager.baseUrl + "cos/" + cosPath
        // Reported before the request is sent, with uploadId when given, otherwise with the key.
        listener.onInitMultipleUploadSuccess(uploadId ?: cosPath)
        val request = Request.Builder().url(url)
            .header("x-cos-security-token", credential?.sessionToken ?: "")
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        val call = client.newCall(request)
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(call) {
                // A cancelled call reports nothing, so cancelUpload silences its listener.
                if (!call.isCanceled) listener.onFail(-1, e.message ?: "upload failed")
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code()
                val msg = response.message()
                // Only the code and message are read, so the response is closed right away.
                response.close()
                finish(call) {
                    // Any 2xx counts as success. Progress is reported once, at the end, as the
                    // full length.
                    if (code in 200..299) {
                        listener.onProgress(file.length(), file.length())
                        listener.onSuccess(url)
                    } else listener.onFail(code, msg)
                }
            }
        })
    }

    private fun finish(call: Call, report: () -> Unit) {
        synchronized(calls) { calls.remove(call) }
        // The call leaves the list first; the listener then runs on the main thread.
        main.post(report)
    }

    /** Cancels every upload in flight; their listeners hear nothing more. */
    fun cancelUpload() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still share one instance.
         */
        private val tools by lazy { TencentCosTools() }

        @JvmStatic
        fun getInstance(): TencentCosTools = tools
    }
}
