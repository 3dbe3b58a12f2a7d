/*
 * Defines a closed set of events as subclasses of the sealed ChatIntent, which implements
 * BusinessIntent; cases with a payload carry plain values or nullable response objects, and cases
 * without one are singleton objects.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.QueryUnlockRsp
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.data.entity.StartCallRsp
import com.ry.message.api.EnterChatRsp
import com.ry.message.api.IncomeRuleRsp
import com.ry.message.api.IntimacyInfoRsp
import com.ry.message.api.IntimacyUpgradeRsp
import com.ry.message.api.LoveLockInfoRsp
import com.ry.message.api.UserRecallRsp
import com.ry.message.api.VideoShowRsp
import com.ry.message.api.WechatStatusRsp

/**
 * Because the class is sealed, every subclass lives here, so an exhaustive when over ChatIntent
 * compiles without an else branch and must be updated when a case is added.
 */
sealed class ChatIntent : BusinessIntent {
    /**
     * Unlike its siblings this is a plain class, so two instances with equal title and message are
     * not equal and get no generated copy or toString.
     */
    class ShowRemindDialog(val title: String, val message: String) : ChatIntent()

    data class ShowNoAccessRemind(val userId: String, val message: String) : ChatIntent()

    /**
     * The response is nullable, so consumers must handle a null data.
     */
    data class ShowIncomeRuleDialog(val data: IncomeRuleRsp?) : ChatIntent()

    data class AddBlacklist(val isAdd: Boolean) : ChatIntent()

    data class SetStealth(val isStealth: Boolean) : ChatIntent()

    data class ShowIntimacyInfoDialog(val data: IntimacyInfoRsp?) : ChatIntent()

    data class ShowIntimacyUpgradeDialog(val data: IntimacyUpgradeRsp?) : ChatIntent()

    data class ShowLoveLockInfoDialog(val data: LoveLockInfoRsp?) : ChatIntent()

    data class UnlockNeedRecharge(val type: Int, val userId: String, val packageLevel: Int) :
        ChatIntent()

    data class ShowEnterChatInfo(val data: EnterChatRsp?) : ChatIntent()

    data class ShowRechargeRemind(val isFirst: Boolean) : ChatIntent()

    data class StartCall(val callType: Int, val data: StartCallRsp?) : ChatIntent()

    data class ShowRandomVideoShow(val data: VideoShowRsp?) : ChatIntent()

    data class ShowUserRecallDialog(val data: UserRecallRsp?) : ChatIntent()

    data class ShowQuickReplyTextList(val list: List<QuickReplyInfo>?) : ChatIntent()

    data class ShowBanner(val data: List<BannerEntity>?) : ChatIntent()

    /**
     * Payload-free cases are objects, so each one is a single shared instance.
     */
    object ShowRealAvatarAuthRemind : ChatIntent()

    object ShowRealNameAuthRemind : ChatIntent()

    object GoRealNameAuth : ChatIntent()

    object AccostUserSuccess : ChatIntent()

    data class ShowUnlockData(val type: Int,val unLockData: QueryUnlockRsp?) : ChatIntent()

    object UnlockSuccess : ChatIntent()

    data class QueryWechatStatus(val type: Int, val wechatStatusRsp :WechatStatusRsp?):ChatIntent()
}
