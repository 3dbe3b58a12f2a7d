/*
 * Sealed set of mobile-login events that implement BusinessIntent: an SMS code result whose code
 * may be null, then outcomes that each carry a UserBasic, apart from the data-less in-review
 * object.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.UserBasic

/**
 * 定义了用户的交互事件
 */
sealed class MobileLoginIntent : BusinessIntent {

    //获取验证码回调事件
    data class GetSMSResult(val success: Boolean, val code: String?) : MobileLoginIntent()

    /**
     * Needs a non-null UserBasic for the logged-in user.
     */
    data class LoginSuccess(val userInfo: UserBasic) : MobileLoginIntent()

    //跳转完善资料页
    data class ToCompleteInfo(val userInfo: UserBasic) : MobileLoginIntent()

    //去真人认证
    data class ToRealAvatarAuth(val userInfo: UserBasic) : MobileLoginIntent()

    //审核中，无需再次真人认证
    object ToRealAvatarAuthInReview : MobileLoginIntent()
}
