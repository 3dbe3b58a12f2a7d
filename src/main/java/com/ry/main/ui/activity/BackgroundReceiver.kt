/*
 * On any broadcast, sends a back-run report with an empty body, but only while the stored
 * reportBackRun flag is on. StartCallMatchReportBackHandler sets that flag from the start-match
 * response.
 */
package com.ry.main.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.ry.main.api.mainService

class BackgroundReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (MMKVUser.reportBackRun) {
            mainService.back_run(HashMap<String, Any>().toRequestBody()).httpCoroutine()
        }
    }
}
