/*
 * Saves the reportBackRun flag from a start-match response. BackgroundReceiver checks this flag
 * before it sends its back-run report.
 */
package com.ry.main.ui.activity

import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.StartCallMatchRsp

/** 处理开始匹配接口返回的上报开关 */
internal object StartCallMatchReportBackHandler : (BaseResponse<StartCallMatchRsp>) -> Unit {
    override fun invoke(it: BaseResponse<StartCallMatchRsp>) {
        MMKVUser.reportBackRun = it.data.reportBackRun
    }
}
