/*
 * Results for the Mine screen. ShowUserBasic, ShowSignInfo and ShowBlindStatus carry no data, so
 * after each one the screen reads the values held by the view model or the stored user info.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.BannerEntity
import com.ry.user.data.SignInRewardInfoRsp

/**
 *    Desc : 我的
 */
sealed class MainMineIntent : BusinessIntent {

    data class ShowBanner(val banner: List<BannerEntity>) : MainMineIntent()

    object ShowUserBasic : MainMineIntent()

    object ShowSignInfo : MainMineIntent()

    data class ShowPerfectRewardRemind(val isShow: Boolean) : MainMineIntent()

    data class ShowSignInListInfo(val data: SignInRewardInfoRsp) : MainMineIntent()

    object ShowBlindStatus : MainMineIntent()
}
