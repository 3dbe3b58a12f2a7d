/*
 * Job that, when run, sends one analytics login event tagged "app" / "start" with the stored
 * Android id.
 */
package com.ry.main.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.obreren.common.data.MMKVDevice
import com.ry.umeng.UMengHelper

/**
 * 上报埋点信息（job 100）：同意隐私政策后上报一次启动
 */
class AppStartJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        UMengHelper.analyticLoginEvent(this, MMKVDevice.androidId, "app", "start")
        // Returning false means the work is finished before return, so no jobFinished call is
        // expected.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
