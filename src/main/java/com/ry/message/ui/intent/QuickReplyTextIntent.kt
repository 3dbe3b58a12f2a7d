/*
 * Closed set of quick-reply phrase updates: the full list, one added phrase, or a deletion with
 * its list position.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.QuickReplyInfo

sealed class QuickReplyTextIntent : BusinessIntent {
    /**
     * 展示快捷短语列表
     */
    data class ShowQuickReplyTextList(val list: List<QuickReplyInfo>) : QuickReplyTextIntent()

    /**
     * 添加成功
     */
    data class AddQuickReplyTextSuccess(val data: QuickReplyInfo) : QuickReplyTextIntent()

    /**
     * 删除快捷短语
     */
    data class DeleteQuickReplyText(val position: Int, val quickReplyInfo: QuickReplyInfo) :
        QuickReplyTextIntent()

    /**
     * Holds only the text to show when authorisation fails, with no phrase data.
     */
    data class ShowAuthFailedRemind(val message: String) : QuickReplyTextIntent()
}
