/*
 * Sends the server requests made during a one-to-one video call: assist info, closing the room,
 * assist gifts and assist recharge. Results reach the screen as CallIntent values on _intent.
 * closeRoom can also post an end-of-call page payload on SharedFlowBus under RtcEndPageData. That
 * step runs only while MMKVUser.isVideoCalled is set, and the flag is cleared first, so a repeated
 * close for the same call posts no second page.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.KLog
import com.ry.live.base.C2CCallRoomInfo
import com.ry.message.api.messageService
import com.ry.message.ui.intent.CallIntent

class CallViewModel : MviViewModel<CallIntent>() {

    fun videoAssist(roomId: String, toUserId: String) {
        val map = hashMapOf<String, Any>()
        map["roomId"] = roomId
        map["targetUserId"] = toUserId
        messageService.videoAssist(map.toRequestBody()).httpCoroutine2(false) {
            emitCoroutine(_intent, CallIntent.GetVideoCallInfo(it.data))
        }
    }

    /**
     * The same roomId and targetUserId body is sent to closeRoom and then reused for rtcEndPage.
     */
    fun closeRoom(callRoomInfo: C2CCallRoomInfo) {
        val map = hashMapOf<String, Any>()
        map["roomId"] = callRoomInfo.roomId
        map["targetUserId"] = callRoomInfo.other.userId
        KLog.e("111")
        // The resultStateOnSuccess block decides whether an end page is posted, and the trailing
        // block emits CloseRoomSuccess with the response data.
        messageService.closeRoom(map.toRequestBody()).httpCoroutine2(false, resultStateOnSuccess = { showToast, msg ->
            KLog.e("222")
            if (MMKVUser.isVideoCalled) {
                KLog.e("333")
                // Cleared before either branch runs, so at most one end page is posted for each
                // time the flag is set.
                MMKVUser.isVideoCalled = false
                // For the woman gender the page data comes from the server. For any other gender a
                // page is built locally from the other user's nickname and avatar, using
                // Gender.Man.type.
                if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                    KLog.e("444,${callRoomInfo.roomId},${callRoomInfo.other.userId}")
                    messageService.rtcEndPage(map.toRequestBody()).httpCoroutine2(false) {
                        KLog.e("555")
                        // The server payload's room id and avatar are overwritten with the local
                        // call info before it is posted.
                        it.data.roomId = callRoomInfo.roomId
                        it.data.faceUrl = callRoomInfo.other.avatar
                        SharedFlowBus.post(FlowBusTag.RtcEndPageData(), it.data)
                    }
                } else {
                    KLog.e("666")
                    SharedFlowBus.post(
                        FlowBusTag.RtcEndPageData(),
                        RtcEndPage(callRoomInfo.roomId, Gender.Man.type, callRoomInfo.other.nickname, callRoomInfo.other.avatar)
                    )
                }
            }
        }) {
            emitCoroutine(_intent, CallIntent.CloseRoomSuccess(it.data))
        }
    }

    /**
     * giftSvga, giftNumber and assistPosition are not sent to the server; they are only passed
     * through into CallAssistSuccess.
     */
    fun giveAssistGift(roomId: String, toUserId: String, giftId: Long, giftSvga: String, giftNumber: Int, assistPosition: Int) {
        val map = hashMapOf<String, Any>()
        map["roomId"] = roomId
        map["targetUserId"] = toUserId
        map["giftId"] = giftId
        messageService.giveAssistGift(map.toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, CallIntent.CallAssistSuccess(assistPosition, giftSvga, giftNumber))
        }
    }

    fun rechargeAssist(toUserId: String) {
        val map = hashMapOf<String, Any>()
        map["targetUserId"] = toUserId
        // The empty block discards the response.
        messageService.rechargeAssist(map.toRequestBody()).httpCoroutine { }
    }
}
