/*
 * Sealed set of BusinessIntent outcomes for a quick-accost list; each case carries only its own
 * data, so a when over it can be exhaustive.
 */
package com.ry.setting.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.setting.data.QuickAccostListRsp

sealed class QuickAccostListIntent: BusinessIntent {
    /**
     * @param hasMore 是否还要更多
     * @param dataSource 要添加的数据
     * */
    data class AddQuickAccostList(val hasMore:Boolean,val dataSource: List<QuickAccostListRsp>): QuickAccostListIntent()
    object FinishRefresh : QuickAccostListIntent()
    /**
     * @param msg 错误信息
     * */
    data class ShowError(val msg:String): QuickAccostListIntent()

    object ShowEmpty: QuickAccostListIntent()
    data class AddQuickAccost(val data:QuickAccostListRsp) : QuickAccostListIntent()
    /**
     * @param type 鉴权类型
     * @param message 提示语
     * */
    data class ShowAuthFailedRemind(val type:Int,val message:String) : QuickAccostListIntent()
    /**
     * Carries both the removed entry and its index, so the row is addressed by position.
     */
    data class DeleteQuickAccost(val data:QuickAccostListRsp,val position:Int) : QuickAccostListIntent()
}
