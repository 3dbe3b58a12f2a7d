/*
 * Closed set of updates for the message screen, each a data class holding one payload: banners,
 * recent sessions, a new-user recharge offer, a red-dot flag, a float flag or an activity status.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.ActivityStatus
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.NewUserRechargeRsp
import com.obreren.common.data.entity.RecentSessionUser

/**
 * Sealed, so a when over these variants can be exhaustive; the activity status payload is nullable
 * and handlers must cover null.
 */
sealed class MainMessageIntent : BusinessIntent {
    /**
     * banner
     */
    data class ShowBanner(val banner: List<BannerEntity>) : MainMessageIntent()

    /**
     * 显示新用户充值弹窗
     */
    data class ShowNewUserRechargeDialog(val data: NewUserRechargeRsp) : MainMessageIntent()

    /**
     * 最近会话
     */
    data class ShowRecentSession(val data: List<RecentSessionUser>) : MainMessageIntent()

    /**
     * 显示未回复tab红点
     */
    data class ShowNoResponseTabRedDot(val showBarge: Boolean) : MainMessageIntent()

    /**
     * 是否显示新用户充值浮窗
     */
    data class ShowNewUserRechargeFloat(val isShow: Boolean) : MainMessageIntent()

    /**
     * 显示活动状态
     */
    data class showActivityStatus(val data: ActivityStatus?) : MainMessageIntent()

}
