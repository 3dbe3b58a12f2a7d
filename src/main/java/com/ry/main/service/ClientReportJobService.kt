/*
 * Job that requests a query id using the app's metadata and hands the rest of the work to
 * RiskLabelCallback.
 */
package com.ry.main.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.obreren.common.tools.DeviceTool
import com.ry.shumeng.ShuMengHelper

/**
 * 客户端信息上报（job 1001）：先取风控标识，再由 RiskLabelCallback 上报
 */
class ClientReportJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        ShuMengHelper.getQueryID(applicationContext, DeviceTool.getAppMetaData(this), RiskLabelCallback(this, params))
        // Returning true keeps the job active after this method returns; the callback receives
        // this service and the params.
        return true
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped early.
     */
    override fun onStopJob(params: JobParameters): Boolean = true
}
