/*
 * Handles a successful grab-match response by starting a one-to-one call with the matched room
 * owner and then opening the call room screen from the activity passed in.
 */
package com.ry.message.tuikit.component.floatview.widget

import android.app.Activity
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.ry.live.CallEngine
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.message.api.GrabMatchRsp

/**
 * 通话抢单返回处理回调
 */
internal class CallSnatchResponseHandler(private val topActivity: Activity) :
    Function1<BaseResponse<GrabMatchRsp>, Unit> {
    override fun invoke(response: BaseResponse<GrabMatchRsp>) {
        val callInfo = response.data
        // Only an exact match with the video value gives a video call; every other rtcType value
        // falls back to audio.
        val roomType =
            if (callInfo.rtcType == RoomType.VIDEO_CALL.value) RoomType.VIDEO_CALL else RoomType.AUDIO_CALL
        // The stored current user becomes the local participant and the response's owner becomes
        // the remote one, with the response's room ID, token and charge text passed through.
        CallEngine.getInstance().call(
            C2CCallRoomInfo(
                callInfo.roomId, callInfo.ownerId.toString(), roomType,
                LiveUser(
                    MMKVUser.userId.toString(),
                    MMKVUser.nickname,
                    MMKVUser.avatar
                ),
                LiveUser(
                    callInfo.ownerId.toString(),
                    callInfo.nickname,
                    callInfo.avatar
                ),
                callInfo.chargeDesc, callInfo.token
            )
        )
        // Runs after the call is requested, so the room screen opens with the call already set up
        // in CallEngine.
        RouterTools.Message.startC2CCallRoomActivity(topActivity)
    }
}
