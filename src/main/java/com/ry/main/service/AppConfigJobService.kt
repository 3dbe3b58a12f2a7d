/*
 * Fetches the app config from the server inside a scheduled job and saves it on the device.
 * onStartJob only starts the request, so the job stays open until one of the callbacks calls
 * jobFinished. On success the response fields are copied onto the stored AppConfigV2 object, which
 * is then written back. The domain entries become a standby host list.
 */
package com.ry.main.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVDomain
import com.obreren.common.http.backup.BackupHostUtils
import com.obreren.common.http.httpCoroutine
import com.ry.main.api.mainService
import com.ry.main.data.AppConfigRsp

class AppConfigJobService(): JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        getAppConfig(params)
        // Returning true tells the system the work goes on after this method returns, so
        // jobFinished must be called later from a callback.
        return true
    }

    private fun getAppConfig(params: JobParameters){
        mainService.appConfig().httpCoroutine<AppConfigRsp>(
            showLoading = false,
            onFail = { success, msg ->
                if (!success) {
                    // Passing true asks the system to reschedule the job under its back-off
                    // policy.
                    jobFinished(params, true)
                }
            },
            onSuccess = { response ->
                val appConfigMMKV = MMKVDevice.getAppConfigV2()
                appConfigMMKV.run {
                    isReview = response.data.inReview
                    intimacyGiftList = response.data.intimacyGiftList
                    customerService = response.data.customerService
                    customerServiceDesc = response.data.customerServiceDesc
                    holidayStyle = response.data.holidayStyle
                    defaultPayType = response.data.defaultPayType
                    userInfoList = response.data.userInfoList
                    activityType = response.data.activityType
                    defaultPayShowStatus = response.data.defaultPayShowStatus
                    examine = response.data.examine
                    minPrice = response.data.minPrice
                }
                MMKVDevice.setAppConfigV2(appConfigMMKV)

                Log.e("12345","进来了1")

                val tmpList = ArrayList<BackupHostUtils.HostGroup>()
                for (data in response.data.domain) {
                    tmpList.add(BackupHostUtils.HostGroup(data.api, data.h5, ""))
                }

                if (!tmpList.isNullOrEmpty()) {
                    MMKVDomain.setDomainSwitchWay(response.data.domainSwitchWay)
                    BackupHostUtils.getInstance()
                        .updateStandbyHostGroupList(tmpList)
                }

                jobFinished(params, false)
            })
    }

    /**
     * Returning true asks the system to reschedule the job if it is stopped before jobFinished.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

}
