/*
 * Application start-up: onCreate sets the static instance, configures the server host, starts the
 * event bus with a release or development preset, and registers activity lifecycle tracking. It
 * then schedules the app-config job and initializes the speed-match float window and the call
 * engine. Each resumed activity is attached to the global dialog manager and detached again when
 * it is paused.
 */
package com.ry.main

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.obreren.common.arouter.WebRouter
import com.obreren.common.BusinessApplication
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.event.EventBusInitializer
import com.obreren.common.http.backup.BackupHostUtils
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.http.BaseApiManager
import com.ry.main.service.AppConfigJobService
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.main.ui.activity.BackgroundReceiver

/**
 * 应用入口：服务器地址、事件总线、全局弹框与各模块的初始化
 */
class RootApplication : BusinessApplication() {

    /**
     * Number of activities currently between onStart and onStop.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        // Set first so getInstance() works for everything below; called before onCreate,
        // getInstance() throws because root is lateinit.
        root = this
        initHost()
        EventBusInitializer.initialize(
            this,
            if (MMKVDevice.isRelease) EventBusInitializer.PresetConfigs.production else EventBusInitializer.PresetConfigs.development
        )
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = GlobalDialogManager.getInstance().attachToWindow(activity)
            override fun onActivityPaused(activity: Activity) = GlobalDialogManager.getInstance().detachToWindow(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            // 退到后台：BackgroundReceiver 上报后台运行
            override fun onActivityStopped(activity: Activity) {
                // A newly opened activity starts before the old one stops, so the count reaches 0
                // only when the last visible one stops. For example, start A gives 1, start B
                // gives 2, stop A gives 1, and stop B gives 0, which sends the broadcast.
                if (--startedActivities == 0) sendBroadcast(Intent(this@RootApplication, BackgroundReceiver::class.java))
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // 应用配置（审核状态、客服、备用域名等）
        getSystemService(JobScheduler::class.java).schedule(
            JobInfo.Builder(APP_CONFIG_JOB_ID, ComponentName(this, AppConfigJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build()
        )
        SpeedMatchFloatWindowManager.init(this)
        // 通话引擎（RTC 的 appId/appSign 为占位值）
        RouterTools.Message.getIMProvider(this).initCallEngine("0", "")
        // 老用户不再弹隐私协议，直接初始化第三方SDK
        if (!MMKVDevice.isFirstLauncher) {
            privacyComplianceInt()
        }
    }

    /**
     * 服务器地址来自设置 app.server（host:port），默认本机
     */
    private fun initHost() {
        // With a default given, getProperty never yields null here. The host:port value gets the
        // http scheme and a trailing /, h5/ or cos/ below.
        val host = System.getProperty("app.server", "127.0.0.1:8080")!!
        BackupHostUtils.instance.initHostGroup(BackupHostUtils.HostGroup(host, "http://$host/h5/", "http://$host/cos/"))
        BaseApiManager.baseUrl = "http://$host/"
        WebRouter.WEB_BAE_URL = BackupHostUtils.instance.getOnUseHostGroup().H5Host.trimEnd('/')
    }

    /**
     * 同意隐私协议后才初始化的第三方SDK
     */
    fun privacyComplianceInt() {
    }

    companion object {
        /**
         * A fixed id makes a repeat schedule replace the pending job rather than add another.
         */
        private const val APP_CONFIG_JOB_ID = 101
        private lateinit var root: RootApplication

        @JvmStatic
        fun getInstance(): RootApplication = root
    }
}
