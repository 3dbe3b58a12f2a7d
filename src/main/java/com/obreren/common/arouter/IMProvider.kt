/*
 * Declares the instant-messaging and calling operations that callers use without depending on an
 * implementation: engine setup, login and logout, unread counts, read marks, do-not-disturb
 * options, custom messages and calls. Every method returns Unit, so results come back only through
 * IMCallBack or lambda callbacks.
 */
package com.obreren.common.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.data.entity.RecentSessionUser
import com.obreren.common.data.entity.StartCallRsp

/**
 * Extends ARouter's IProvider, so an implementation can be registered under a route path and
 * fetched as a service.
 */
interface IMProvider : IProvider {
    /**
     * 初始化通话引擎
     */
    fun initCallEngine(appId: String, appSign: String)

    /**
     * 登录IM
     */
    fun loginIM(userId: String, imSign: String, callback: IMCallBack)

    /**
     * 退出IM
     */
    fun logoutIM(callback: IMCallBack)

    /**
     * 设置总未读监听
     */
    fun setTotalUnreadListener(callback: (Long) -> Unit)

    /**
     * 查询未读会话
     */
    fun queryUnreadConversation(callback: (String?, String?, String?, String?) -> Unit)

    /**
     * 标记某个会话为已读
     */
    fun markConversationRead(userId: String, markUnread: Boolean)

    /**
     * 标记所有会话为已读
     */
    fun markAllConversationRead()

    /**
     * 标记订单会话已读
     */
    fun markBusinessConversationRead(businessConversationId: String)

    /**
     * 根据用户id列表查询未读数
     */
    fun getUsersUnreadCount(userIds: List<String>, onSuccess: (List<RecentSessionUser>) -> Unit, onError: () -> Unit)


    /**
     * 设置免打扰
     */
    fun setC2CReceiveMessageOpt(userId: String, isNotDisturb: Boolean, callback: (Boolean) -> Unit)
    /**
     * 发送自定义消息
     */
    fun sendCustomMessage(userId: String, customMessageData: String, description: String, callback: IMCallBack)

    /**
     * startCallRsp is nullable, so implementations have to handle a missing response.
     */
    fun startCall(callType: Int, startCallRsp: StartCallRsp?)

    fun disableMessageNotification(isDisable: Boolean)

    fun getVisitorUnreadCount(callback: (Int) -> Unit)

    fun handleOfflinePush(ext: String)

    fun getC2CReceiveMessageOpt(userIdList: MutableList<String>, callback: (Map<String, Int>) -> Unit)
}
