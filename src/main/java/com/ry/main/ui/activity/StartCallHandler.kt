/*
 * Handles a start-call response in two steps. First it appends a line with the time and the
 * response code to a JSON log list stored in MMKVUser. Then it starts a video call through
 * CallEngine, building the room from the response data and the stored user as the local
 * participant.
 */
package com.ry.main.ui.activity

import android.text.TextUtils
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.StartCallRsp
import com.obreren.common.tools.KLog
import com.obreren.common.tools.L
import com.google.gson.Gson
import com.ry.live.CallEngine
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType

/** 处理开始通话接口的响应 */
internal object StartCallHandler : (BaseResponse<StartCallRsp>) -> Unit {
    override fun invoke(it: BaseResponse<StartCallRsp>) {
        //开始匹配打印日志
        try {
            val logList = MMKVUser.logList
            // An empty stored string starts a new list. Any exception while parsing or saving is
            // only logged, so the call below still starts.
            val list = if (!TextUtils.isEmpty(logList)) {
                Gson().fromJson<ArrayList<String>>(logList, MatchingListTypeToken().type)
            } else {
                arrayListOf()
            }
            // For example, a response with code 200 adds an entry whose text ends in
            // "startCall<---响应 code = 200", after the current HH:mm:ss time.
            list.add("${L.getCurrentTimeHHmmss()}->startCall<---响应 code = ${it.code}")
            // The whole list is serialized and stored again, so it grows by one entry for each
            // start-call response.
            MMKVUser.logList = Gson().toJson(list)
        } catch (e: Exception) {
            KLog.e(e.message)
        }

        CallEngine.getInstance().call(
            C2CCallRoomInfo(
                roomId = it.data.roomId,
                ownerId = it.data.ownerId.toString(),
                roomType = RoomType.VIDEO_CALL,
                self = LiveUser(
                    MMKVUser.userId.toString(),
                    MMKVUser.nickname,
                    MMKVUser.avatar
                ),
                other = LiveUser(
                    it.data.toUserId.toString(),
                    nickname = it.data.toUserNick,
                    avatar = it.data.toUserAvatar
                ),
                charge = it.data.price,
                token = it.data.token,
                freeVideoSecond = it.data.freeVideoSecond,
                freeCall = it.data.freeCall,
                answerTime = it.data.answerTime,
                videoShow = it.data.videoShow,
            )
        )
    }
}
