/*
 * Drives the user detail screen. Each method sends one user-service request and, when it succeeds,
 * emits a UserDetailIntent on _intent for the view to render. accost and startCall turn selected
 * error codes into recharge or verification prompts, and getUserProfile turns the UNLOCK code into
 * ShowUserInfoFail. The last loaded profile is cached in userProfile and cleared when the view
 * model is cleared.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.HttpCode
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.mvi.base.BaseIntent
import com.ry.user.R
import com.ry.user.api.TargetUserIdPost
import com.ry.user.api.UnlockPost
import com.ry.user.api.UnlockQueryPost
import com.ry.user.api.UserIdPost
import com.ry.user.api.getUserService
import com.ry.user.data.UserProfileRsp
import com.ry.user.ui.intent.UserDetailIntent

class UserDetailViewModel : MviViewModel<UserDetailIntent>() {

    /**
     * Set only by getUserProfile's success branch, so it is null before the first successful load
     * and after onCleared.
     */
    var userProfile: UserProfileRsp? = null

    fun getUserProfile(userId: Long) {
        // Only the UNLOCK error code emits ShowUserInfoFail; any other error code emits nothing
        // from here.
        httpCoroutine(
            getUserService().getUserProfile(UserIdPost(userId).toRequestBody()),
            needNetwork = true,
            errAction = {
                if (it.code == HttpCode.UNLOCK.code) emitCoroutine(_intent, UserDetailIntent.ShowUserInfoFail)
            }
        ) {
            // Stored before the intent is emitted, so userProfile already holds this data by the
            // time ShowUserInfo is emitted.
            userProfile = it.data
            emitCoroutine(_intent, UserDetailIntent.ShowUserInfo(it.data))
        }
    }

    fun getProfileGift(userId: Long) {
        // The request fixes type at 0, and the returned gifts are copied into a new mutable list
        // before they are emitted.
        httpCoroutine2(
            getUserService().getProfileGift(hashMapOf<String, Any>().apply {
                put("userId", userId)
                put("type", 0)
            }.toRequestBody())
        ) {
            emitCoroutine(_intent, UserDetailIntent.ShowUserProfileGift(it.data.toMutableList()))
        }
    }

    fun getProfileDynamic(userId: Long) {
        httpCoroutine2(getUserService().profileDynamic(UserIdPost(userId).toRequestBody())) {
            emitCoroutine(_intent, UserDetailIntent.ShowProfileDynamic(it.data))
        }
    }

    fun accost(userId: Long) {
        // ShowRechargeRemind is true only for the first-recharge code. A missing real-avatar or
        // real-name verification each emits its own reminder, and any other code emits nothing.
        httpCoroutine(
            getUserService().accost(TargetUserIdPost(userId).toRequestBody()),
            errAction = {
                when (it.code) {
                    // 充值提醒
                    HttpCode.RECHARGE_REMIND.code -> {
                        emitCoroutine(_intent, UserDetailIntent.ShowRechargeRemind(false))
                    }

                    // 首充提醒
                    HttpCode.FIRST_RECHARGE_REMIND.code -> {
                        emitCoroutine(_intent, UserDetailIntent.ShowRechargeRemind(true))
                    }

                    // 未真人认证
                    HttpCode.UNAUTH_REAL_AVATAR.code -> {
                        emitCoroutine(_intent, UserDetailIntent.ShowRealAvatarAuthRemind)
                    }

                    // 未实名认证
                    HttpCode.UNAUTH_REAL_NAME.code -> {
                        emitCoroutine(_intent, UserDetailIntent.ShowRealNameAuthRemind)
                    }
                }
            }
        ) {
            // Success handling is delegated to AccostSuccessHandler, which is given the target id
            // and this view model.
            AccostSuccessHandler(userId, this@UserDetailViewModel).invoke(it)
        }
    }

    fun follow(userId: Long) {
        httpCoroutine(getUserService().follow(UserIdPost(userId).toRequestBody())) {
            // false here marks a completed follow; followCancel emits true for the same intent.
            emitCoroutine(_intent, UserDetailIntent.FollowSuccess(false))
        }
    }

    fun followCancel(userId: Long) {
        httpCoroutine(getUserService().followCancel(UserIdPost(userId).toRequestBody())) {
            emitCoroutine(_intent, UserDetailIntent.FollowSuccess(true))
        }
    }

    fun deleteBlacklist(userId: Long) {
        // The endpoint takes a list of target ids, so the single user is wrapped in a one-element
        // list. AddBlacklist(false) reports a removal.
        httpCoroutine(getUserService().deleteBlacklist(hashMapOf<String, Any>().apply {
            put("targetUserIds", arrayListOf<Long>().apply { add(userId) })
        }.toRequestBody())) {
            emitCoroutine(_intent, UserDetailIntent.AddBlacklist(false))
        }
    }

    fun addBlacklist(userId: Long) {
        httpCoroutine(getUserService().addBlacklist(hashMapOf<String, Any>().apply {
            put("targetUserIds", arrayListOf<Long>().apply { add(userId) })
        }.toRequestBody())) {
            emitCoroutine(_intent, UserDetailIntent.AddBlacklist(true))
        }
    }

    fun setRemark(userId: Long, remark: String) {
        httpCoroutine(getUserService().setRemark(hashMapOf<String, Any>().apply {
            put("toUserId", userId)
            put("remark", remark)
        }.toRequestBody())) {
            // The intent echoes the remark that was sent, not anything read from the response.
            emitCoroutine(_intent, UserDetailIntent.ShowRemark(remark))
        }
    }

    fun startCall(toUserId: String, callType: Int) {
        // Unlike accost, a missing real-name verification here emits GoRealNameAuth instead of a
        // reminder, and no avatar-verification code is mapped.
        httpCoroutine(
            getUserService().startCall(hashMapOf<String, Any>().apply {
                put("toUserId", toUserId)
                put("type", callType)
            }.toRequestBody()),
            errAction = {
                when (it.code) {
                    // 充值提醒
                    HttpCode.RECHARGE_REMIND.code -> emitCoroutine(_intent, UserDetailIntent.ShowRechargeRemind(false))

                    // 首充提醒
                    HttpCode.FIRST_RECHARGE_REMIND.code -> emitCoroutine(_intent, UserDetailIntent.ShowRechargeRemind(true))

                    // 未实名认证
                    HttpCode.UNAUTH_REAL_NAME.code -> emitCoroutine(_intent, UserDetailIntent.GoRealNameAuth)
                }
            },
        ) {
            // StartCall pairs the requested callType with the response data.
            emitCoroutine(_intent, UserDetailIntent.StartCall(callType, it.data))
        }
    }

    fun invitePerfectContact(userId: Long) {
        // There is no success block. Instead, the isSuccessNeedToast callback emits the
        // invite-success toast on _baseIntent only when success is true.
        httpCoroutine(getUserService().invitePerfectContact(hashMapOf<String, Any>().apply {
            put("targetUserId", userId)
        }.toRequestBody()), isSuccessNeedToast = { success, _ ->
            if (success) {
                emitCoroutine(_baseIntent, BaseIntent.ShowToast(asString(R.string.invite_success)))
            }
        })
    }

    fun queryUnlock(type: Int, toUserId: String) {
        httpCoroutine(
            getUserService().queryUnlock(
                UnlockQueryPost(type, toUserId).toRequestBody()
            )
        ) {
            // If the response data is null, the lambda returns early and ShowUnlockData is not
            // emitted.
            emitCoroutine(_intent, UserDetailIntent.ShowUnlockData(type, it.data ?: return@httpCoroutine))
        }
    }

    fun unlock(type: Int, moneyType: Int, toUserId: String) {
        httpCoroutine(
            getUserService().unlock(
                UnlockPost(type, moneyType, toUserId).toRequestBody()
            )
        ) {
            // Only success is signalled; the response body is not read here.
            emitCoroutine(_intent, UserDetailIntent.UnlockSuccess)
        }
    }

    /**
     * Drops the cached profile once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        userProfile = null
    }
}
