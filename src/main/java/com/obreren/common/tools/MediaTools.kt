package com.obreren.common.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obreren.common.extend.attrAsResId
import com.obreren.common.extend.dp2px
import com.obreren.mvi.application.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Loads [model] (a URL, file path or resource id) with optional centre crop and corners of [radius] dp. */
fun ImageView.loadImage(
    context: Context?,
    model: Any?,
    isCenterCrop: Boolean = false,
    isNoPlaceholder: Boolean = true,
    radius: Int = 0
) {
    val transforms = mutableListOf<Transformation<Bitmap>>()
    if (isCenterCrop) transforms.add(CenterCrop())
    if (radius > 0) transforms.add(RoundedCorners(radius.dp2px().toInt()))
    var options = RequestOptions()
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
    if (!isNoPlaceholder) {
        val placeholder = com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(context)
        options = options.placeholder(placeholder).error(placeholder)
    }
    Glide.with(context ?: this.context).load(model).apply(options).into(this)
}

private fun LifecycleOwner.appContext(): Context =
    ((this as? Fragment)?.context ?: this as? Context)?.applicationContext ?: BaseApplication.instance

private fun cacheFile(context: Context, prefix: String, ext: String) =
    File(context.cacheDir, "$prefix${System.nanoTime()}.$ext")

/**
 * Compresses an image for upload (longest side at most 1280 px, JPEG quality 80) off the main thread and
 * hands the new path to [onResult] while [lifecycleOwner] is alive; a file that can't be decoded is handed
 * back unchanged.
 */
fun imgCompress(lifecycleOwner: LifecycleOwner, path: String, onResult: (String) -> Unit) {
    val context = lifecycleOwner.appContext()
    lifecycleOwner.lifecycleScope.launch {
        val out = withContext(Dispatchers.IO) {
            runCatching {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, bounds)
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
                val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })!!
                val file = cacheFile(context, "compress_", "jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                bitmap.recycle()
                file.path
            }.getOrDefault(path)
        }
        onResult(out)
    }
}

/**
 * Video compression would need a transcoder that the project doesn't have; the video is uploaded as recorded,
 * so [onResult] gets the original path.
 */
fun videoCompress(lifecycleOwner: LifecycleOwner, path: String, onResult: (String) -> Unit) {
    lifecycleOwner.lifecycleScope.launch { onResult(path) }
}

/** Saves the first frame of the video at [path] as a JPEG off the main thread; results come on the main thread. */
fun extractVideoFirstFrame(path: String, success: (String) -> Unit, fail: (String) -> Unit = {}) {
    val main = Handler(Looper.getMainLooper())
    Thread {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val frame = retriever.getFrameAtTime(0) ?: throw IllegalStateException("no frame in $path")
            val file = cacheFile(BaseApplication.instance, "cover_", "jpg")
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            main.post { success(file.path) }
        } catch (e: Exception) {
            main.post { fail(e.message ?: "extract failed") }
        } finally {
            runCatching { retriever.release() }
        }
    }.start()
}

@JvmName("extractFirstFrameOf")
fun String.extractVideoFirstFrame(onSuccess: (String) -> Unit, onException: (String) -> Unit = {}) =
    extractVideoFirstFrame(this, onSuccess, onException)
