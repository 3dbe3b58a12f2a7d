/*
 * Lists the home screen's display updates as sealed BusinessIntent cases, each wrapping the data
 * to show: banner and headline lists, a quick-accost payload, friends data or version info.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.VersionUpdateResult
import com.ry.main.data.FriendsData
import com.ry.main.data.Headline
import com.ry.main.data.QueryGirlQuickAccost

/**
 * Every case is a data class, so equal payloads give equal intents.
 */
sealed class MainHomeIntent: BusinessIntent {
    // 显示主页轮播
    data class ShowBanner(val banner : List<BannerEntity>) : MainHomeIntent()

    // 显示最新头条
    data class ShowHeadlines(val headlines: List<Headline>): MainHomeIntent()

    // 显示快速搭讪弹窗
    data class ShowGirlQuickAccostDialog(val data: QueryGirlQuickAccost) : MainHomeIntent()

    // 显示好友数据
    data class ShowFriendsData(val data: FriendsData) : MainHomeIntent()

    // 显示最新版本信息
    data class ShowUpdateDialog(val newVersion: VersionUpdateResult) : MainHomeIntent()
}
