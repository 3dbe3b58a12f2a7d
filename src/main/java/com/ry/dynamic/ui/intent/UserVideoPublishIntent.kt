/*
 * Sealed intents for a publish flow: one carries the chosen media and its MediaType, where the
 * list may be null; the other reports success with an untyped result.
 */
package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.tools.MediaType

sealed class UserVideoPublishIntent : BusinessIntent {
    /**
     * 更新用户上传的多媒体
     */
    data class AddMediaList(val mediaType: MediaType, val localMediaList: List<LocalMediaEntity>?) :
        UserVideoPublishIntent()

    /**
     * 用户动态/视频发布成功
     */
    data class PublishSuccess(val any: Any) : UserVideoPublishIntent()
}
