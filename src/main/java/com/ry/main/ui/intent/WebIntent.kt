/*
 * Sealed set of web-page events that implement BusinessIntent: upload results pair their media
 * data with callJSMethodName, and share events wrap a ShareInfoRsp.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.MediaUploadEntity
import com.ry.main.data.ShareInfoRsp

/**
 * 定义了用户的交互事件
 */
sealed class WebIntent : BusinessIntent {

    /**
     * Result for one upload: an avatar URL with width and height as Int.
     */
    data class UploadSuccess(
        val avatarUrl: String,
        val width: Int,
        val height: Int,
        val callJSMethodName: String,
    ) : WebIntent()

    /**
     * Holds the ShareInfoRsp data for the share board.
     */
    data class ShowShareBoard(
        val data: ShareInfoRsp,
    ) : WebIntent()

    /**
     * 多个媒体上传成功事件
     */
    data class MultiUploadSuccess(
        val mediaList: List<MediaUploadEntity>,
        val callJSMethodName: String,
    ) : WebIntent()

}
