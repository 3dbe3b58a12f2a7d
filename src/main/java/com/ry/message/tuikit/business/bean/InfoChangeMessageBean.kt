package com.ry.message.tuikit.business.bean

class InfoChangeMessageBean : BusinessMessageBean<InfoChangeMessageBean.InfoChangeMessage>(InfoChangeMessageBean.InfoChangeMessage::class.java) {
    /**
     * Check each state and [msgCardNum] for -1 before applying it; [nickname] may be null.
     */
    val infoChangeMessage: InfoChangeMessage get() = payload

    /** A negative state or card count means the field was not sent. */
    class InfoChangeMessage(
        val nickname: String? = null,
        val realAvatarAuthState: Int = -1,
        val realNameAuthState: Int = -1,
        val freeVideo: Boolean = false,
        val msgCardNum: Int = -1
    ) : java.io.Serializable
}
