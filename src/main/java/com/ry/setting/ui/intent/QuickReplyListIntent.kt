/*
 * Mirrors the quick-accost intents for QuickReplyInfo items, except that the auth-failure type is
 * a String: list pages with hasMore, single adds, deletions by position, refresh end, error and
 * empty states.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.QuickReplyInfo

sealed class QuickReplyListIntent: BusinessIntent {
    /**
     * @param hasMore 是否还要更多
     * @param dataSource 要添加的数据
     * */
    data class AddQuickReplyList(val hasMore:Boolean,val dataSource: List<QuickReplyInfo>): QuickReplyListIntent()
    object FinishRefresh : QuickReplyListIntent()
    /**
     * @param msg 错误信息
     * */
    data class ShowError(val msg:String): QuickReplyListIntent()

    object ShowEmpty: QuickReplyListIntent()
    /**
     * Adds one item, unlike AddQuickReplyList, which carries a page and hasMore.
     */
    data class AddQuickReply(val data:QuickReplyInfo) : QuickReplyListIntent()
    /**
     * @param type 鉴权类型
     * @param message 提示语
     * */
    data class ShowAuthFailedRemind(val type:String,val message:String) : QuickReplyListIntent()
    data class DeleteQuickReply(val data:QuickReplyInfo,val position:Int) : QuickReplyListIntent()
}
