/*
 * Album editing results: the media list to display, and a signal that the album edit succeeded.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.MediaUploadEntity

/**
 * 编辑相册页面的结果
 */
sealed class EditAlbumIntent : BusinessIntent {

    data class AddMediaList(val mediaList: List<MediaUploadEntity>) : EditAlbumIntent()

    object EditAlbumSuccess : EditAlbumIntent()
}
