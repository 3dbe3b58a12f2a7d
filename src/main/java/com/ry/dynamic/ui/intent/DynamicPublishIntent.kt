package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.tools.MediaType
import com.ry.dynamic.data.DynamicRsp

/** 发布动态页面的意图，与 UserVideoPublishIntent 同形 */
sealed class DynamicPublishIntent : BusinessIntent {
    /** 更新用户选择的多媒体 */
    data class AddMediaList(val mediaType: MediaType, val localMediaList: List<LocalMediaEntity>?) :
        DynamicPublishIntent()

    /** 动态发布成功 */
    data class PublishSuccess(val data: DynamicRsp) : DynamicPublishIntent()
}
