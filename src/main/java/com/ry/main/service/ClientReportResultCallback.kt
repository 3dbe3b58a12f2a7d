/*
 * Function object that ends a ClientReportJobService job from a success flag and a message.
 */
package com.ry.main.service

import android.app.job.JobParameters

/**
 * 上报结果：失败时让系统重试
 */
internal class ClientReportResultCallback(
    private val service: ClientReportJobService,
    private val jobParameters: JobParameters,
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        // The reschedule flag is the inverse of success: false asks the system to retry the job.
        service.jobFinished(jobParameters, !success)
    }
}
