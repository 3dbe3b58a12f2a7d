/*
 * Requests the home banner list and the update check, emitting ShowBanner and ShowUpdateDialog
 * intents from the results.
 */
package com.ry.main.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.main.api.getMainService
import com.ry.main.ui.intent.MainHomeIntent

/**
 * 首页：轮播图与版本更新
 */
class MainHomeViewModel : MviViewModel<MainHomeIntent>() {

    /**
     * The banner list from data is emitted unchanged as ShowBanner.
     */
    fun getBanner() {
        // 首页轮播位置为 1
        httpCoroutine(getMainService().banner(hashMapOf("bannerPosition" to 1).toRequestBody()), false, success = {
            emitCoroutine(_intent, MainHomeIntent.ShowBanner(it.data))
        })
    }

    /**
     * Toasts are off for this check, and a null data means no dialog intent is emitted.
     */
    fun checkUpdate() {
        // 无新版本时 data 为 null
        httpCoroutine(getMainService().checkUpdate(), false, showToast = false, success = {
            it.data?.let { version -> emitCoroutine(_intent, MainHomeIntent.ShowUpdateDialog(version)) }
        })
    }
}
