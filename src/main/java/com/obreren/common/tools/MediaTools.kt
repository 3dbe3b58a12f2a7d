package com.obreren.common.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obreren.mvi.application.BaseApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val MAX_IMAGE_SIDE = 1280

/** 把 bitmap 存为缓存目录下的 jpg，返回其路径 */
private fun Bitmap.saveToCache(prefix: String): String {
    val file = File(BaseApplication.instance.cacheDir, "$prefix${System.currentTimeMillis()}.jpg")
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return file.absolutePath
}

/**
 * 图片压缩：长边缩到 MAX_IMAGE_SIDE 以内、jpg 质量 80，在 IO 线程进行，主线程回调压缩后的路径（失败时回调原路径）
 */
fun imgCompress(lifecycleOwner: LifecycleOwner, path: String, callback: (String) -> Unit) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        val result = runCatching {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) sample *= 2
            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })!!.saveToCache("compress_")
        }.getOrDefault(path)
        withContext(Dispatchers.Main) { callback(result) }
    }
}

/** 视频压缩：不转码，回调原视频路径 */
fun videoCompress(lifecycleOwner: LifecycleOwner, path: String, callback: (String) -> Unit) {
    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { callback(path) }
}

/** 截取视频第一帧存为图片，主线程回调图片路径，失败回调原因 */
fun extractVideoFirstFrame(path: String, success: (String) -> Unit, fail: (String) -> Unit = {}) {
    CoroutineScope(Dispatchers.IO).launch {
        val result = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                retriever.getFrameAtTime(0)!!.saveToCache("cover_")
            } finally {
                retriever.release()
            }
        }
        withContext(Dispatchers.Main) {
            result.onSuccess(success).onFailure { fail(it.message ?: "extract frame failed") }
        }
    }
}

@JvmName("extractVideoFirstFrameOf")
fun String.extractVideoFirstFrame(onSuccess: (String) -> Unit, onException: (String) -> Unit = {}) =
    extractVideoFirstFrame(this, onSuccess, onException)

/** 密码规则：6-20 位，只含字母和数字 */
fun String.isValidPassword(): Boolean = matches(Regex("^[A-Za-z0-9]{6,20}$"))

/**
 * 从麦克风录制 AAC 到 [out]；设备不可用时返回 null
 */
fun startAacRecorder(out: File): MediaRecorder? = try {
    MediaRecorder().apply {
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setOutputFile(out.path)
        prepare()
        start()
    }
} catch (e: Exception) {
    null
}
