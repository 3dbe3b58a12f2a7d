package com.ry.dynamic.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.dynamic.data.DynamicLikeRsp

/**
 * 动态列表Intent
 */
sealed class DynamicListIntent : BusinessIntent {
    /**
     * 展示空状态布局
     */
    object ShowEmpty : DynamicListIntent()

    /**
     * 展示错误布局
     */
    data class ShowError(val msg: String) : DynamicListIntent()

    /**
     * 刷新完成，关闭刷新动画
     */
    object FinishRefresh : DynamicListIntent()

    /**
     * 添加数据源
     */
    data class AddDynamicList(val hasMore: Boolean, val dynamicList: List<Any>) : DynamicListIntent()

    /**
     * 点赞成功
     */
    data class LikeSuccess(
        val dynamicId: Long,
        val position: Int,
        val data: DynamicLikeRsp
    ) : DynamicListIntent()

    /**
     * 充值提醒
     */
    data class ShowRechargeRemind(val isFirst: Boolean) : DynamicListIntent()

    /**
     * 删除动态成功
     */
    data class DynamicDeleteSuccess(val dynamicId: Long) : DynamicListIntent()

    /**
     * 展示实名认证提醒
     */
    object ShowRealNameAuthRemind : DynamicListIntent()

    /**
     * 展示真人认证提醒
     */
    object ShowRealAvatarAuthRemind : DynamicListIntent()

    /**
     * 完成签到任务
     */
    object SignUpTaskSuccess : DynamicListIntent()
}
