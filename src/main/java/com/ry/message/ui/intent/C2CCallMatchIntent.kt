/*
 * Closed set of call-match results, each case wrapping its payload, so a `when` over them can be
 * exhaustive.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.StartCallMatchRsp
import com.ry.message.api.CallMatchInfoRsp

sealed class C2CCallMatchIntent : BusinessIntent {

    class ShowCallMatchInfo(val data: CallMatchInfoRsp) : C2CCallMatchIntent()

    /**
     * This is the only data-class case here, so two reminders with equal flags compare equal.
     */
    data class ShowRechargeRemind(val isFirst :Boolean) : C2CCallMatchIntent()

    //开始匹配
    class StartCallMatch(val data: StartCallMatchRsp) : C2CCallMatchIntent()
}
