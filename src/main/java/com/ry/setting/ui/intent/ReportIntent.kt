/*
 * Intents for the report screen: one carries the picked media with its type, and the other signals
 * a finished report with no data.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.tools.MediaType

sealed class ReportIntent : BusinessIntent {
    //选择的图片或视频
    data class AddMediaList(val mediaType: MediaType, val localMediaList: List<MediaUploadEntity>?) : ReportIntent()
    //举报成功
    object ReportSuccess : ReportIntent()
}
