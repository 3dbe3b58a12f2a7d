package com.obreren.common.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.mvi.application.BaseApplication
import com.yalantis.ucrop.model.AspectRatio
import java.io.File

/*
 * Runs a PictureSelector pick (album or camera) and hands back the chosen media as LocalMediaEntity (or their
 * paths). With isCrop and an aspect ratio, images are cropped around their centre to that ratio (the uCrop
 * screen isn't available). The owner is the Activity or Fragment that started the pick.
 */

fun PictureSelectionModel.result(owner: LifecycleOwner, isCrop: Boolean, aspectRatio: AspectRatio? = null, onResult: (List<String>) -> Unit) =
    setImageEngine(glideEngine).forResult(listener(owner, isCrop, aspectRatio) { onResult(it.map { media -> media.path }) })

/** [onSelectListener], [onResult] and [media] are the names different callers give the same callback. */
fun PictureSelectionModel.resultMedia(
    owner: LifecycleOwner, isCrop: Boolean = false, aspectRatio: AspectRatio? = null,
    onSelectListener: (List<LocalMediaEntity>) -> Unit = {}, onResult: (List<LocalMediaEntity>) -> Unit = {},
    media: (List<LocalMediaEntity>) -> Unit = {}
) = setImageEngine(glideEngine).forResult(listener(owner, isCrop, aspectRatio) { onSelectListener(it); onResult(it); media(it) })

fun PictureSelectionCameraModel.resultMedia(
    owner: LifecycleOwner, isCrop: Boolean = false, aspectRatio: AspectRatio? = null,
    onSelectListener: (List<LocalMediaEntity>) -> Unit = {}, onResult: (List<LocalMediaEntity>) -> Unit = {},
    media: (List<LocalMediaEntity>) -> Unit = {}
) = forResult(listener(owner, isCrop, aspectRatio) { onSelectListener(it); onResult(it); media(it) })

/** Glide draws the album's pictures: PictureSelector opens no album without an image engine. */
private val glideEngine = object : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) { Glide.with(context).load(url).into(imageView) }
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
    override fun pauseRequests(context: Context) { Glide.with(context).pauseRequests() }
    override fun resumeRequests(context: Context) { Glide.with(context).resumeRequests() }
}

private fun listener(owner: LifecycleOwner, isCrop: Boolean, aspectRatio: AspectRatio?, onResult: (List<LocalMediaEntity>) -> Unit) =
    object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val context = (owner as? Fragment)?.context ?: owner as? Context ?: BaseApplication.instance
            onResult(result.orEmpty().map { it.toEntity(context, if (isCrop) aspectRatio else null) })
        }

        override fun onCancel() {}
    }

private fun LocalMedia.toEntity(context: Context, ratio: AspectRatio?): LocalMediaEntity {
    val isVideo = PictureMimeType.isHasVideo(mimeType)
    var path = realPath ?: availablePath
    if (!isVideo && ratio != null && ratio.aspectRatioX > 0 && ratio.aspectRatioY > 0) path = centreCrop(context, path, ratio)
    return LocalMediaEntity(path, duration, width, height, if (isVideo) MediaType.Video else MediaType.Photo, size)
}

/** Crops the image around its centre to the ratio into the cache; an image that can't be read is kept. */
private fun centreCrop(context: Context, path: String, ratio: AspectRatio): String = runCatching {
    val bitmap = BitmapFactory.decodeFile(path)!!
    val target = ratio.aspectRatioX / ratio.aspectRatioY
    val w = minOf(bitmap.width, (bitmap.height * target).toInt())
    val h = minOf(bitmap.height, (bitmap.width / target).toInt())
    val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
    val file = File(context.cacheDir, "crop_${System.nanoTime()}.jpg")
    file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file.path
}.getOrDefault(path)
