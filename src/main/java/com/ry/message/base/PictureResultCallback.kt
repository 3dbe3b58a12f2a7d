/*
 * Turns each picked media item into a chat message and sends it through the activity's chat view:
 * videos become video messages, everything else becomes an image message.
 */
package com.ry.message.base

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import java.io.File

/**
 * 相册选择结果：图片或视频发成消息
 */
internal class PictureResultCallback(private val activity: ChatBaseActivity<*, *>) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null result sends nothing; an item with neither realPath nor path is skipped and the
        // remaining items still go out.
        result?.forEach { media ->
            val path = media.realPath ?: media.path ?: return@forEach
            val message = if (PictureMimeType.isHasVideo(media.mimeType)) {
                InputView.buildVideoMessage(path)
            } else {
                ChatMessageBuilder.buildImageMessage(Uri.fromFile(File(path)))
            }
            // An item whose builder returns null is left unsent.
            message?.let { activity.mChatView.sendMessage(it, false) }
        }
    }

    override fun onCancel() {}
}
