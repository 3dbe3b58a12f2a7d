/*
 * Wraps a call tip message; tips gives the payload's text, which is empty by default.
 */
package com.ry.message.tuikit.business.bean

class RTCTipsMessageBean : BusinessMessageBean<RTCTipsMessageBean.RTCTips>(RTCTipsMessageBean.RTCTips::class.java) {
    val tips: String get() = payload.tips

    class RTCTips(val tips: String = "") : java.io.Serializable
}
