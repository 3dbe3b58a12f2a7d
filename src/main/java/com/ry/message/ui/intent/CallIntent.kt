/*
 * Closed set of video-call results: call info, the room-close result and a granted assist. All are
 * data classes, so equal payloads compare equal.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.message.api.VideoAssistRsp

sealed class CallIntent : BusinessIntent {

    data class GetVideoCallInfo(val data: VideoAssistRsp) : CallIntent()

    /**
     * 关播成功
     */
    data class CloseRoomSuccess(val data: Boolean) : CallIntent()

    /**
     * 请求助力成功
     */
    data class CallAssistSuccess(val assistPosition:Int,val giftSvga:String,val giftNumber:Int) : CallIntent()

}
