/*
 * Feeds the Mine screen with basic user info, blind status, banners, profile progress and sign-in
 * state. Each is loaded without a loading indicator or toast and announced as a MainMineIntent.
 * Several results are stored on the view model or written to MMKVUser before a signal intent with
 * no data is emitted, so the screen reads them back from there. Signing in triggers a fresh load
 * of both sign-in requests.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.http.toRequestBody
import com.ry.user.api.userService
import com.ry.user.ui.intent.MainMineIntent

class MainMineViewModel : MviViewModel<MainMineIntent>() {

    /**
     * Set from responses; the screen reads them after the matching intent.
     */
    var blindStatus = 0L
    var sinInDays = 0L
    var hasSignIn = false
    var bannerList: List<BannerEntity>? = null

    /**
     * Read from the stored user data on every call, with no request.
     */
    fun optionChargeVisible(): Boolean = MMKVUser.priceSettingDisplay

    /**
     * Starts two independent requests, so their intents can arrive in either order.
     */
    fun userBasic() {
        userService.userBasic().httpCoroutine(isShowLoading = false, showToast = false) {
            // Null data still emits ShowUserBasic and leaves the stored info unchanged.
            it.data?.let { basic -> MMKVUser.saveInfo(basic) }
            emitCoroutine(_intent, MainMineIntent.ShowUserBasic)
        }
        userService.getBlindStatus(HashMap<String, Any>().toRequestBody()).httpCoroutine(isShowLoading = false, showToast = false) {
            blindStatus = it.data.status
            emitCoroutine(_intent, MainMineIntent.ShowBlindStatus)
        }
    }

    fun getBanner() {
        userService.banner(hashMapOf("bannerPosition" to 3).toRequestBody()).httpCoroutine(isShowLoading = false, showToast = false) {
            // The list is kept in bannerList and also sent in the intent.
            bannerList = it.data
            emitCoroutine(_intent, MainMineIntent.ShowBanner(it.data))
        }
    }

    /** 资料未完善时显示完善资料领奖励 */
    fun profileProgress() {
        userService.profileProgress().httpCoroutine(isShowLoading = false, showToast = false) {
            // The reminder shows while completed items are fewer than the total: 4 of 6 shows it,
            // 6 of 6 hides it.
            emitCoroutine(_intent, MainMineIntent.ShowPerfectRewardRemind(it.data.completedProject < it.data.totalProject))
        }
    }

    fun signInInfo() {
        userService.signInInfo().httpCoroutine(isShowLoading = false, showToast = false) {
            sinInDays = it.data.signInDays
            hasSignIn = it.data.hasSignIn
            MMKVUser.sinInDays = sinInDays
            // The sign time is recorded only when hasSignIn is true.
            if (hasSignIn) MMKVUser.signTime = System.currentTimeMillis()
            emitCoroutine(_intent, MainMineIntent.ShowSignInfo)
        }
    }

    fun signIn() {
        // Unlike the silent loads, this uses the default loading and toast behaviour.
        userService.signIn().httpCoroutine {
            hasSignIn = true
            MMKVUser.signTime = System.currentTimeMillis()
            // Local state is set first, then both sign-in endpoints are fetched again. The
            // hasSignIn from the new fetch overwrites the local true.
            signInInfo()
            signInListInfo()
        }
    }

    fun signInListInfo() {
        userService.signInListInfo().httpCoroutine(isShowLoading = false, showToast = false) {
            emitCoroutine(_intent, MainMineIntent.ShowSignInListInfo(it.data))
        }
    }
}
