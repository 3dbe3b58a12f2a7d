/*
 * Sealed messages for adding WeChat: a list of uploaded media entities, or a singleton success
 * signal.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.MediaUploadEntity

sealed class WechatAddIntent : BusinessIntent {

    data class AddMediaList(val mediaList: List<MediaUploadEntity>) : WechatAddIntent()

    object AddWechatSuccess : WechatAddIntent()
}
