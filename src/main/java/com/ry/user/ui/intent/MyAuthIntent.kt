/*
 * Closed set of BusinessIntent results for my authentication; each case wraps exactly one
 * response: auth state, WeChat status or profile status.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.ProfileStatusRsp
import com.ry.user.data.QueryAuthStateRsp
import com.ry.user.data.WechatStatusRsp

/**
 *    Desc : 我的认证
 */
sealed class MyAuthIntent : BusinessIntent {

    data class ShowAuthState(val authStateRsp: QueryAuthStateRsp) : MyAuthIntent()

    data class ShowWechatState(val wechatStateRsp: WechatStatusRsp) : MyAuthIntent()

    data class ShowProfileState(val profileStatusRsp: ProfileStatusRsp) : MyAuthIntent()
}
