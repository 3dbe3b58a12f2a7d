/*
 * Holds call signalling in two shapes: the received SignalingCall, where every field has a
 * default, and the outgoing SignalingCallMessage, which has three fields. Each getter of the bean
 * forwards to one field of payload, and its type is inferred from that field.
 */
package com.ry.message.tuikit.business.bean

/**
 * Call signalling: action 1 = invite, 2 = cancel, 3 = reject. The fields are read straight from the
 * payload; [SignalingCallMessage] is the shape the app sends itself.
 */
class SignalingCallMessageBean : BusinessMessageBean<SignalingCallMessageBean.SignalingCall>(SignalingCall::class.java) {
    /**
     * Each getter reads payload again on every access, so its type follows the matching
     * SignalingCall field; for example, action is an Int and ownerId is a Long.
     */
    val action get() = payload.action
    val messageTime get() = payload.messageTime
    val callType get() = payload.callType
    val roomId get() = payload.roomId
    val ownerId get() = payload.ownerId
    val userId get() = payload.userId
    val nickname get() = payload.nickname
    val avatar get() = payload.avatar
    val realAvatarAuthState get() = payload.realAvatarAuthState
    val realNameAuthState get() = payload.realNameAuthState
    val charge get() = payload.charge
    val token get() = payload.token
    val freeVideoSecond get() = payload.freeVideoSecond
    val insufficientBalance get() = payload.insufficientBalance
    val freeCall get() = payload.freeCall
    val videoShow get() = payload.videoShow
    val hbReportEnable get() = payload.hbReportEnable
    val hbReportInterval get() = payload.hbReportInterval
    val hbReportFailLimit get() = payload.hbReportFailLimit
    val albums get() = payload.albums
    val hasFreeCall get() = payload.hasFreeCall
    val sceneType get() = payload.sceneType
    val expireTime get() = payload.expireTime

    /**
     * Received call signal. Here realAvatarAuthState and realNameAuthState are Boolean, unlike the
     * Int states of the same names in InfoChangeMessage. Heartbeat settings default to an interval
     * of 6000 and a fail limit of 4, and albums defaults to an empty list. Of all the fields, only
     * videoShow is nullable.
     */
    class SignalingCall(
        val action: Int = 0,
        val messageTime: Long = 0L,
        val callType: Int = 0,
        val roomId: String = "",
        val ownerId: Long = 0L,
        val userId: String = "",
        val nickname: String = "",
        val avatar: String = "",
        val realAvatarAuthState: Boolean = false,
        val realNameAuthState: Boolean = false,
        val charge: String = "",
        val token: String = "",
        val freeVideoSecond: Long = 0L,
        val insufficientBalance: Boolean = false,
        val freeCall: Boolean = false,
        val videoShow: String? = null,
        val hbReportEnable: Boolean = false,
        val hbReportInterval: Long = 6000L,
        val hbReportFailLimit: Long = 4L,
        val albums: List<String> = emptyList(),
        val hasFreeCall: Boolean = false,
        val sceneType: String = "",
        val expireTime: Long = 0L
    ) : java.io.Serializable

    /** The signal the app sends (e.g. a reject) to the service account. */
    class SignalingCallMessage : java.io.Serializable {
        /**
         * The business ID defaults to the signalling value. action starts at 0 and roomId starts
         * empty; the sender sets both before the message goes out.
         */
        var businessID = "signaling_call"
        var action = 0
        var roomId = ""
    }
}
