/*
 * Counts launches per day in the multi-process MMKV file appStatistical. The lazy instance's init
 * runs once per process, on first access. If the stored day differs from today, it resets both
 * daily counters. It then adds one launch, and adds one login launch in MMKVUser when the user is
 * set to auto-login.
 */
package com.obreren.common

import com.obreren.common.data.MMKVUser
import com.obreren.mvi.tools.mmkv.MMKVOwner
import com.obreren.mvi.tools.mmkv.mmkvLong
import com.obreren.mvi.tools.mmkv.mmkvString
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 启动统计：进程内第一次使用时记一次启动。todayLaunch 为今天第几次启动 App，
 * todayLoginLauncher 为登录用户今天第几次进入（存于 MMKVUser，换日时两者重新计数）
 */
class AppStatisticalEvent private constructor() : MMKVOwner {
    override val kv: MMKV = MMKV.mmkvWithID("appStatistical", MMKV.MULTI_PROCESS_MODE)

    private var launchDay by mmkvString("")
    private var launchCount by mmkvLong(0)

    init {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // For example, after two launches yesterday, today's first access resets launchCount to 0,
        // and the increment below makes it 1.
        if (launchDay != today) {
            launchDay = today
            launchCount = 0
            MMKVUser.todayLoginLauncher = 0
        }
        launchCount++
        if (MMKVUser.isAutoLogin()) MMKVUser.todayLoginLauncher++
    }

    val todayLaunch: Long get() = launchCount

    val todayLoginLauncher: Long get() = MMKVUser.todayLoginLauncher

    companion object {
        val instance: AppStatisticalEvent by lazy { AppStatisticalEvent() }
    }
}
