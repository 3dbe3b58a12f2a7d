/*
 * Sealed set of user detail outcomes implementing BusinessIntent, covering profile and dynamic
 * display, social actions, calls, gifts, authentication reminders and unlocking; singleton objects
 * carry no data, and data classes carry the payload.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.entity.QueryUnlockRsp
import com.obreren.common.data.entity.StartCallRsp
import com.ry.user.data.UserProfileRsp

sealed class UserDetailIntent : BusinessIntent {

    data class ShowUserInfo(val data: UserProfileRsp) : UserDetailIntent()
    data class ShowProfileDynamic(val data: List<DynamicMediaEntity>) : UserDetailIntent()
    data class ShowRechargeRemind(val isFirstRecharge: Boolean) : UserDetailIntent()

    object AccostSuccess : UserDetailIntent()
    data class FollowSuccess(val isCancel: Boolean) : UserDetailIntent()
    data class AddBlacklist(val isAdd: Boolean) : UserDetailIntent()

    data class ShowRemark(val remark: String) : UserDetailIntent()
    /**
     * The start call response is nullable, so any handler must cope with a call type that arrives
     * without response data.
     */
    data class StartCall(val callType: Int, val data: StartCallRsp?) : UserDetailIntent()
    /**
     * The payload is a MutableList, so a receiver can change the gift list this intent holds.
     */
    data class ShowUserProfileGift(val data: MutableList<ChatGift>) : UserDetailIntent()

    object ShowRealNameAuthRemind : UserDetailIntent()
    object ShowRealAvatarAuthRemind : UserDetailIntent()
    object GoRealNameAuth : UserDetailIntent()
    data class ShowUnlockData(val type: Int, val unLockData: QueryUnlockRsp) : UserDetailIntent()
    object UnlockSuccess : UserDetailIntent()
    object ShowUserInfoFail : UserDetailIntent()
}
