/*
 * Loads pages of user cards for the home tabs and handles the accost and follow actions on those
 * cards. The screen sets `type`, `page` and the filter fields, then calls `loadRecommendUser`,
 * which reads them at call time to pick an endpoint and build its request body. The shared
 * `coroutine` handler turns each response into intents: `FinishRefresh` on every completion,
 * `ShowError` on failure, and `ShowEmpty` or `AddMemberList` on success. `accost` and `follow`
 * each post a bus event and emit a success intent carrying the list position.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.HomeType
import com.obreren.common.data.HttpCode
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.ry.user.api.FilterFollowUserPost
import com.ry.user.api.FilterNearUserPost
import com.ry.user.api.FilterUserPost
import com.ry.user.api.TargetUserIdPost
import com.ry.user.api.UserIdPost
import com.ry.user.api.userService
import com.ry.user.data.UserRsp
import com.ry.user.ui.intent.RecommendIntent

import java.net.URLEncoder

import kotlinx.coroutines.flow.Flow

class RecommendViewModel : MviViewModel<RecommendIntent>() {

    /**
     * Chooses the branch in `loadRecommendUser`; any value other than the six matched `HomeType`
     * numbers makes it throw.
     */
    var type = HomeType.Recommend.no

    /**
     * Sent as `pageIndex` and never changed in this class, so the caller must advance it or reset
     * it to 1; page 1 is also what marks a first load when deciding on the empty state.
     */
    var page = 1
    private val size = 15

    var priority = 1
    /**
     * Defaults to the opposite of the stored user gender: only a stored value equal to
     * `Gender.Man.type` gives Woman, and every other value gives Man.
     */
    var gender =
        if (MMKVUser.gender.toInt() == Gender.Man.type) Gender.Woman.type else Gender.Man.type
    var realAvatarAuthState = AuthState.None.state
    /**
     * The age filter defaults to the range 18 through 100.
     */
    var ageBegin = 18
    var ageEnd = 100
    var emotionalState = -1
    var education = ""
    var height = 0
    var weight = 0
    var seat = ""
    /**
     * Only the Follow and Fans request bodies read this flag.
     */
    var isGood = false

    /**
     * This filter city goes in the body; the Near tab also sends the device location as separate
     * parameters.
     */
    var city = ""
    var serviceLevel = ""
    var firstLocation = true
    var channel = "changsha_changsha_changsha"

    /**
     * Sends one page request for the current `type`; filter values changed after the call do not
     * affect the request already built.
     */
    fun loadRecommendUser() {
        coroutine(
            when (type) {
                // Recommend and NewPeople send identical bodies, and only the endpoint differs.
                HomeType.Recommend.no -> userService.getRecommendUser(toRequestBody(
                    FilterUserPost(
                        1,
                        gender = gender,
                        realAvatarAuthState = realAvatarAuthState,
                        ageBegin = ageBegin,
                        ageEnd = ageEnd,
                        city = city,
                        emotionalState = emotionalState,
                        education = education,
                        height = height,
                        weight = weight,
                        seat = seat,
                        pageIndex = page,
                        pageSize = size,
                    )
                ))
                HomeType.NewPeople.no -> userService.getNewPeopleUser(toRequestBody(
                    FilterUserPost(
                        1,
                        gender = gender,
                        realAvatarAuthState = realAvatarAuthState,
                        ageBegin = ageBegin,
                        ageEnd = ageEnd,
                        city = city,
                        emotionalState = emotionalState,
                        education = education,
                        height = height,
                        weight = weight,
                        seat = seat,
                        pageIndex = page,
                        pageSize = size,
                    )
                ))
                // The Good body leaves out height, weight and seat, so those filters have no
                // effect on this tab.
                HomeType.Good.no -> userService.getGoodUser(toRequestBody(
                    FilterUserPost(
                        1,
                        gender = gender,
                        realAvatarAuthState = realAvatarAuthState,
                        ageBegin = ageBegin,
                        ageEnd = ageEnd,
                        city = city,
                        emotionalState = emotionalState,
                        education = education,
                        pageIndex = page,
                        pageSize = size,
                    )
                ))
                // Follow and Fans share `getFollowUser` and differ only by `traceType` (1 for
                // Follow, 2 for Fans); they send `isGood` but no city, height, weight or seat.
                HomeType.Follow.no -> userService.getFollowUser(toRequestBody(
                    FilterFollowUserPost(
                        1,
                        traceType = 1,
                        gender = gender,
                        realAvatarAuthState = realAvatarAuthState,
                        ageBegin = ageBegin,
                        ageEnd = ageEnd,
                        emotionalState = emotionalState,
                        education = education,
                        isGood = isGood,
                        pageIndex = page,
                        pageSize = size,
                    )
                ))
                HomeType.Fans.no -> userService.getFollowUser(toRequestBody(
                    FilterFollowUserPost(
                        1,
                        traceType = 2,
                        gender = gender,
                        realAvatarAuthState = realAvatarAuthState,
                        ageBegin = ageBegin,
                        ageEnd = ageEnd,
                        emotionalState = emotionalState,
                        education = education,
                        isGood = isGood,
                        pageIndex = page,
                        pageSize = size,
                    )
                ))
                // Near is the only tab that sends `priority` instead of the leading constant 1,
                // and it passes location outside the body.
                HomeType.Near.no -> {
                    // The device city takes precedence, with a fallback to the profile city when
                    // it is empty; the province has no fallback and may be sent empty.
                    val realCity = MMKVDevice.city.ifEmpty { MMKVUser.city }
                    val realProvince = MMKVDevice.province.ifEmpty { "" }
                    // Province and city are URL-encoded as UTF-8 so that non-ASCII place names
                    // survive as parameters.
                    userService.getNearUsers(
                        province = URLEncoder.encode(realProvince, "UTF-8"),
                        city = URLEncoder.encode(realCity, "UTF-8"),
                        body = toRequestBody(
                            FilterNearUserPost(
                                priority = priority,
                                gender = gender,
                                realAvatarAuthState = realAvatarAuthState,
                                ageBegin = ageBegin,
                                ageEnd = ageEnd,
                                city = city,
                                emotionalState = emotionalState,
                                education = education,
                                height = height,
                                weight = weight,
                                seat = seat,
                                pageIndex = page,
                                pageSize = size,
                            )
                        )
                    )
                }
                else -> {
                    // This throws synchronously inside the `when`, before any request is made.
                    throw IllegalArgumentException("Unsupported type: $type")
                }
            }
        )
    }

    private fun coroutine(
        flow: Flow<BaseResponse<List<UserRsp>>>
    ) {
        // Whatever the outcome, `FinishRefresh` is emitted first. An empty result gives
        // `ShowEmpty` only on page 1; on a later page it gives `AddMemberList(false, [])`, and the
        // false flag tells the list there is no more data.
        flow.httpCoroutine(showToast = false, onComplete = { success, message ->
            _intent.emitCoroutine(RecommendIntent.FinishRefresh)
            if (!success) _intent.emitCoroutine(RecommendIntent.ShowError(message))
        }, onSuccess = {
            if (page == 1 && it.data.isEmpty()) {
                _intent.emitCoroutine(RecommendIntent.ShowEmpty)
            } else {
                _intent.emitCoroutine(RecommendIntent.AddMemberList(it.data.isNotEmpty(), it.data))
            }
        })
    }

    /**
     * Sends a quick greeting to `userId`; `position` is only echoed back in the success intent so
     * the screen can update that row.
     */
    fun accost(userId: Long, position: Int) {
        userService.quickSayHi(toRequestBody(TargetUserIdPost(userId))).httpCoroutine(
            onFailure = {
                // server codes that ask the user to recharge or verify first
                when (it.code) {
                    // `ShowRechargeRemind` takes false for a general recharge reminder and true
                    // for a first-recharge reminder; failure codes not listed here emit nothing.
                    HttpCode.RECHARGE_REMIND.code -> _intent.emitCoroutine(RecommendIntent.ShowRechargeRemind(false))
                    HttpCode.FIRST_RECHARGE_REMIND.code -> _intent.emitCoroutine(RecommendIntent.ShowRechargeRemind(true))
                    HttpCode.UNAUTH_REAL_AVATAR.code -> _intent.emitCoroutine(RecommendIntent.ShowRealAvatarAuthRemind)
                    HttpCode.UNAUTH_REAL_NAME.code -> _intent.emitCoroutine(RecommendIntent.ShowRealNameAuthRemind)
                }
            },
            onComplete = { success, _ ->
                if (success) {
                    // This runs only when `onComplete` reports success. The bus event carrying
                    // `userId` is posted before the screen intent is emitted.
                    SharedFlowBus.post(FlowBusTag.AccostUserSuccess(), FlowBusTag.AccostUserSuccess(userId))
                    _intent.emitCoroutine(RecommendIntent.AccostSuccess(userId, position))
                }
            }
        )
    }

    /**
     * Follows `userId` and reacts only in `onSuccess`; no failure code gets a specific intent
     * here.
     */
    fun follow(userId: Long, position: Int) {
        userService.follow(toRequestBody(UserIdPost(userId))).httpCoroutine(
            onSuccess = {
                SharedFlowBus.post(FlowBusTag.FollowUserSuccess(), FlowBusTag.FollowUserSuccess(userId))
                _intent.emitCoroutine(RecommendIntent.FollowSuccess(userId, position))
            }
        )
    }
}
