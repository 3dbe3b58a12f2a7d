/*
 * Receives a risk label and reports it to the client-report endpoint, together with the
 * notification and overlay permission states. The job stays open until ClientReportResultCallback
 * ends it.
 */
package com.ry.main.service

import android.app.job.JobParameters
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.PermissionsTools
import com.obreren.mvi.application.BaseApplication
import com.ry.main.api.mainService

/**
 * 回调风控标识
 */
internal class RiskLabelCallback(
    private val service: ClientReportJobService,
    private val jobParameters: JobParameters,
) : (String?) -> Unit {
    override fun invoke(riskLabel: String?) {
        val label = riskLabel
        // A null or empty label ends the job at once without rescheduling, and no report is sent.
        if (label.isNullOrEmpty()) {
            service.jobFinished(jobParameters, false)
            return
        }

        // Both permission checks use the application instance, not the job service, as their
        // context.
        val params = HashMap<String, Any>().apply {
            put("notification", PermissionsTools.isNotificationEnabled(BaseApplication.getInstance()))
            put("floatWindow", PermissionsTools.openDrawOverlays(BaseApplication.getInstance()))
            put("riskLabel", label)
        }

        // Success and failure both end here; ClientReportResultCallback decides how the job ends.
        mainService.clientReport(params.toRequestBody()).httpCoroutine<Boolean>(
            showLoading = false,
            onComplete = ClientReportResultCallback(service, jobParameters)
        )
    }
}
