/*
 * Reacts to the result of sending a gift message: on success the activity plays the gift's
 * animation, and on error the IM error text is toasted.
 */
package com.ry.message.base

import com.obreren.common.tools.toastShort
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * 礼物消息发送结果：成功播放礼物动画，失败提示
 */
internal class GiftSendCallback(
    private val activity: ChatBaseActivity<*, *>,
    private val giftMessage: CustomGiftMessageBean.CustomGiftMessage
) : IUIKitCallback<TUIMessageBean> {
    override fun onSuccess(data: TUIMessageBean?) {
        // A null svga becomes an empty string, so the animation call always gets a non-null path
        // together with the gift count.
        activity.mAnimController.startGiftAnim(giftMessage.svga ?: "", giftMessage.giftNumber)
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        toastShort(errMsg)
    }
}
