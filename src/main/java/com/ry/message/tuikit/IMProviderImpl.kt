/*
 * Adapts the IM provider interface onto the Tencent IM SDK and TUI login, handing calls to the
 * live module's call engine and notification suppression to the float-view manager. initCallEngine
 * and loginIM read the context stored by init, so init must run first. Several queries go through
 * valueCallback, which turns an SDK failure into a null result, so their callers get defaults such
 * as 0, nulls or an empty map instead of an error. Login, logout, custom-message sending,
 * receive-option changes and per-user unread lookups report failures explicitly.
 */
package com.ry.message.tuikit

import android.app.Application
import android.content.Context
import com.obreren.common.arouter.IMProvider
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.RecentSessionUser
import com.obreren.common.data.entity.StartCallRsp
import com.ry.live.CallEngine
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.message.tuikit.component.floatview.FloatViewManager
import com.ry.message.tuikit.utils.TUIUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * The IM operations other modules reach through route /message/provider/im, on the IM SDK.
 * Conversation ids are "c2c_" + user id; the visitor notices come from the business account 13000.
 */
class IMProviderImpl : IMProvider {

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun init(context: Context?) {
        // A null context fails here with a NullPointerException; only the application context is
        // kept, so no activity is held.
        this.context = context!!.applicationContext
    }

    /** The RTC engine lives in com.ry.live; this only hands it the app id and sign. */
    override fun initCallEngine(appId: String, appSign: String) {
        // The cast assumes the stored application context is the Application instance.
        CallEngine.getInstance().init(context as Application, appId, appSign)
    }

    override fun loginIM(userId: String, imSign: String, callback: IMCallBack) {
        // Nickname and avatar are pushed into TUIConfig before login, so the session starts with
        // the cached profile.
        TUIConfig.setSelfNickName(MMKVUser.nickname)
        TUIConfig.setSelfFaceUrl(MMKVUser.avatar)
        // SDK results are forwarded with the module tag IM; success carries no data.
        TUILogin.login(context, 0, userId, imSign, object : TUICallback() {
            override fun onSuccess() = callback.onSuccess(null)
            override fun onError(errorCode: Int, errorMessage: String) = callback.onError("IM", errorCode, errorMessage)
        })
    }

    override fun logoutIM(callback: IMCallBack) {
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() = callback.onSuccess(null)
            override fun onError(errorCode: Int, errorMessage: String) = callback.onError("IM", errorCode, errorMessage)
        })
    }

    override fun setTotalUnreadListener(callback: (Long) -> Unit) {
        val manager = V2TIMManager.getConversationManager()
        // Each call adds another listener that pushes later totals; the current total is then
        // fetched once, with an error reported as 0.
        manager.addConversationListener(object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = callback(totalUnreadCount)
        })
        manager.getTotalUnreadMessageCount(valueCallback { callback(it ?: 0L) })
    }

    /** The first conversation with unread messages: user id, nickname, avatar and text of its last message (all null when none). */
    override fun queryUnreadConversation(callback: (String?, String?, String?, String?) -> Unit) {
        // Only the first page of up to 100 conversations is searched; the first one with unread
        // messages wins, and none found or a failed query yields four nulls.
        V2TIMManager.getConversationManager().getConversationList(0, 100, valueCallback { result ->
            val id = result?.conversationList.orEmpty().firstOrNull { it.unreadCount > 0 }?.userID
                ?: return@valueCallback callback(null, null, null, null)
            // Loads only the latest message of that conversation; nickname, avatar and text come
            // from it, and the text is null when it is not a text message or the load fails.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, 1, null, valueCallback { list ->
                list?.firstOrNull().let { callback(id, it?.nickName, it?.faceUrl, it?.textElem?.text) }
            })
        })
    }

    override fun markConversationRead(userId: String, markUnread: Boolean) {
        val manager = V2TIMManager.getConversationManager()
        // Sets or clears the unread mark on the conversation; when clearing, the messages are also
        // marked read, so markUnread false both drops the mark and reads the messages.
        manager.markConversation(listOf("c2c_$userId"), V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, markUnread, null)
        if (!markUnread) V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
    }

    override fun markAllConversationRead() {
        // Result callbacks are null here and in the other mark calls, so failures pass silently.
        V2TIMManager.getMessageManager().markAllMessageAsRead(null)
    }

    override fun markBusinessConversationRead(businessConversationId: String) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(businessConversationId, null)
    }

    override fun getUsersUnreadCount(userIds: List<String>, onSuccess: (List<RecentSessionUser>) -> Unit, onError: () -> Unit) {
        // User ids are prefixed into conversation ids; the result keeps the order of userIds, with
        // 0 for a user without a conversation, e.g. ids 5 and 7 where only 7 has 3 unread give
        // counts 0 and 3.
        V2TIMManager.getConversationManager().getConversationList(userIds.map { "c2c_$it" }, object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(t: List<V2TIMConversation>?) {
                val unread = t.orEmpty().associate { it.userID to it.unreadCount }
                // Every user id must be numeric, since toLong throws otherwise.
                onSuccess(userIds.map { RecentSessionUser(userId = it.toLong(), unreadCount = (unread[it] ?: 0).toLong()) })
            }

            override fun onError(code: Int, desc: String?) = onError()
        })
    }

    override fun setC2CReceiveMessageOpt(userId: String, isNotDisturb: Boolean, callback: (Boolean) -> Unit) {
        // Not-disturb still receives messages but without notification; the callback only reports
        // success as true or false.
        val opt = if (isNotDisturb) V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE else V2TIMMessage.V2TIM_RECEIVE_MESSAGE
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(listOf(userId), opt, object : V2TIMCallback {
            override fun onSuccess() = callback(true)
            override fun onError(code: Int, desc: String?) = callback(false)
        })
    }

    override fun getC2CReceiveMessageOpt(userIdList: MutableList<String>, callback: (Map<String, Int>) -> Unit) {
        // Maps each returned user id to its receive option; a failed query yields an empty map.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIdList, valueCallback<List<V2TIMReceiveMessageOptInfo>> { list ->
            callback(list.orEmpty().associate { it.userID to it.c2CReceiveMessageOpt })
        })
    }

    override fun sendCustomMessage(userId: String, customMessageData: String, description: String, callback: IMCallBack) {
        val manager = V2TIMManager.getMessageManager()
        // The payload string is encoded with the platform default charset, which is UTF-8 on
        // Android; no extension field is set.
        val message = manager.createCustomMessage(customMessageData.toByteArray(), description, null)
        // Sent to userId with default priority, not limited to online users and with no offline
        // push info; progress updates are ignored.
        manager.sendMessage(message, userId, "", 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) = Unit
            override fun onSuccess(t: V2TIMMessage?) = callback.onSuccess(t)
            override fun onError(code: Int, desc: String?) = callback.onError("IM", code, desc)
        })
    }

    /** Starts the call the server granted (the caller opens the call room); the call itself runs in com.ry.live. */
    override fun startCall(callType: Int, startCallRsp: StartCallRsp?) {
        // A null response starts nothing.
        val data = startCallRsp ?: return
        // Any call type other than the video value becomes an audio call; both user ids are turned
        // into strings and self comes from the cached profile.
        CallEngine.getInstance().call(
            C2CCallRoomInfo(
                roomId = data.roomId,
                ownerId = data.ownerId.toString(),
                roomType = if (callType == RoomType.VIDEO_CALL.value) RoomType.VIDEO_CALL else RoomType.AUDIO_CALL,
                self = LiveUser(MMKVUser.userId.toString(), MMKVUser.nickname, MMKVUser.avatar),
                other = LiveUser(data.toUserId.toString(), data.toUserNick, data.toUserAvatar),
                charge = data.price,
                token = data.token,
                freeVideoSecond = data.freeVideoSecond,
                videoShow = data.videoShow,
                freeCall = data.freeCall,
                hbReportInterval = data.hbReportInterval,
                hbReportFailLimit = data.hbReportFailLimit,
                answerTime = data.answerTime
            )
        )
    }

    override fun disableMessageNotification(isDisable: Boolean) {
        // Passes the flag for the message_notification float straight to the float-view manager.
        FloatViewManager.getInstance().disableFloat("message_notification", isDisable)
    }

    override fun getVisitorUnreadCount(callback: (Int) -> Unit) {
        // Reads the business account's conversation; a missing conversation or a failed query
        // reports 0.
        V2TIMManager.getConversationManager().getConversationList(listOf("c2c_13000"), valueCallback<List<V2TIMConversation>> {
            callback(it?.firstOrNull()?.unreadCount ?: 0)
        })
    }

    override fun handleOfflinePush(ext: String) {
        TUIUtils.handleOfflinePush(ext, false)
    }

    /** A callback that reports the value, or null on error. */
    private fun <T> valueCallback(block: (T?) -> Unit) = object : V2TIMValueCallback<T> {
        override fun onSuccess(t: T?) = block(t)
        // Errors drop the code and description and deliver null, so callers must treat null as
        // failure or as no data.
        override fun onError(code: Int, desc: String?) = block(null)
    }
}
