/*
 * Defines the kinds of event passed around the app as typed messages. Events with no payload are
 * singleton objects, so every use of one is the same instance; events that carry data are data
 * classes, whose equality compares their fields. Because the class is sealed, a `when` over a
 * FlowBusTag can cover every case without an else branch.
 */
package com.obreren.common.data.event

import com.obreren.common.data.entity.RecentSessionUser
import java.io.Serializable

sealed class FlowBusTag {

    object InfoChange: FlowBusTag()
    /**
     * Both amounts default to 0, so AccountChange() is equal to AccountChange(0L, 0L).
     */
    data class AccountChange(val rechargeGold: Long = 0L, val freeGoldNum: Long = 0L): FlowBusTag()
    object MsgCardChange: FlowBusTag()
    /**
     * 勿扰开关更新
     */
    object UpdatePreventDisturbanceSwitch: FlowBusTag()
    /**
     * 免费视频次数变化
     */
    object FreeVideoChange: FlowBusTag()
    object AuthStateChange: FlowBusTag()
    object TotalUnreadChanged: FlowBusTag()
    object IMStateChanged:FlowBusTag()
    object ToTop: FlowBusTag()
    /**
     * userId defaults to 0 when the caller omits it.
     */
    data class AccostUserSuccess(val userId: Long = 0L): FlowBusTag()
    data class FollowUserSuccess(val userId: Long = 0L): FlowBusTag()
    data class UnlockUserSuccess(val userId: Long = 0L): FlowBusTag()
    data class DynamicDeleteSuccess(val dynamicId: Long = 0L): FlowBusTag()
    /**
     * Coordinates are held as strings rather than numbers, and every field defaults to an empty
     * string.
     */
    data class ChooseLocation(
        val address: String = "",
        val longitude: String = "",
        val latitude: String = ""
    ): FlowBusTag()
    /**
     * selfIntro takes any Serializable value and may be null, which is also its default.
     */
    data class SelfIntroChange(val selfIntro: Serializable? = null): FlowBusTag()

    /**
     * albums defaults to an empty list.
     */
    data class AlbumChange(val albums: List<String> = listOf()): FlowBusTag()

    object ContactChange: FlowBusTag()
    /**
     * 发现主页-动态
     */
    object ActiveChange: FlowBusTag()

    /**
     * 创建群成功
     */
    object CreateGroup : FlowBusTag()

    object BlindCheck : FlowBusTag()

    /**
     * 切换首页tab
     */
    data class SwitchMainTab(val tabPosition: Int = 0, val childTabPosition: Int = 0) : FlowBusTag()

    /**
     * The defaults give an age range of 18 to 60, emotionalState -1, height and weight 0, and
     * isTabCheck true.
     */
    data class FilterSearchUser(
        val startAge: Int = 18,
        val endAge: Int = 60,
        val city: String = "",
        val emotionalState: Int = -1,
        val education: String = "",
        val isGood: Boolean = false,
        val height: Int = 0,
        val weight: Int = 0,
        val seat: String = "",
        val isTabCheck: Boolean = true
    ): FlowBusTag()

    data class FilterUserTab(val type: Int = 0): FlowBusTag()

    data class FilterServiceUser(val serviceLevel: String = ""): FlowBusTag()

    /**
     * Unlike the user events above, which take a Long, userId here is a String.
     */
    data class DeleteConversation(
        val userId: String = ""
    ): FlowBusTag()

    /**
     * 新人专享气泡展示
     */
    data class NewUserRechargePackageChanged(val isShow: Boolean = false): FlowBusTag()

    /**
     * 最近会话改变
     */
    data class RecentSessionChanged(
        val userList: List<RecentSessionUser> = listOf()
    ): FlowBusTag()

    /**
     * 活动任务红点变化
     */
    data class ActivityRemindChanged(
        val activityRemind: Boolean = false,
        val taskRemind: Boolean = false,
    ): FlowBusTag()

    /**
     * 心动速配状态改变
     */
    data class HeartbeatMatchChange(
        val data: Serializable? = null,
    ): FlowBusTag()

    /**
     * 添加/修改地址
     */
    data class AddOrUpdateAddressChange(
        val data: Serializable? = null,
    ): FlowBusTag()

    /**
     * 处理青少年模式
     */
    object HandleTeenageMode: FlowBusTag()

    /**
     * 显示draw弹窗
     */
    object ShowEnterAPP: FlowBusTag()


    /**
     * 刷新首页当前tab
     */
    object RefreshCurrentHomeTab : FlowBusTag()

    /**
     * Rtc会话结束之后弹出结束返回弹窗所需数据
     */
    data class RtcEndPageData(val data: Serializable? = null): FlowBusTag()

}
