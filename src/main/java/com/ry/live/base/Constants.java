/*
 * Collects string constants that act as shared keys and event names, in four groups: room and
 * stream keys, call-control keys, violation fields, and event names. Each field is a public static
 * final String set from a literal, so the compiler inlines the value into every class that reads
 * it. If a value changes, those classes must be recompiled too.
 */
package com.ry.live.base;

public class Constants {
    /**
     * Every value in this class is distinct, so two constants never clash when used as keys in the
     * same map or as names on the same channel.
     */
    public static final String STREAM_ID = "streamId";
    public static final String ROOM_ID = "roomId";
    public static final String UPDATE_TYPE = "updateType";
    public static final String ROOM_STATE = "roomState";
    public static final String ROOM_CALL_ASSIST = "roomCallAssist";
    public static final String ROOM_CALL_ASSIST_POSITION = "roomCallAssistPosition";


    public static final String OPEN_CAMERA = "openCamera";
    /**
     * The value spells MicroPhone with a capital P, and Java string comparison is case-sensitive,
     * so code that reads this key should use the constant rather than a retyped literal.
     */
    public static final String MUTE_MICROPHONE = "muteMicroPhone";
    public static final String MUTE_SPEAKER = "muteSpeaker";
    public static final String FINISH_CALL_ACTIVITY = "finishCallActivity";
    public static final String SHOW_GIFT_PANEL = "showGiftPanel";


    /**
     * These three values are bare words without a prefix, unlike the event names below.
     */
    public static final String VIOLATION_MESSAGE = "message";
    public static final String VIOLATION_DURATION = "duration";
    public static final String VIOLATION_REMAINING_TIME = "remainingTime";

    /**
     * Each event value is its constant's name written in camel case, so an event name seen in a
     * log points straight back to its constant.
     */
    public static final String EVENT_CALLING_CHANGED = "eventCallingChanged";
    public static final String EVENT_SUB_CALL_REJECT = "eventSubCallReject";
    public static final String EVENT_SUB_ROOM_OTHER_CHANGE = "eventSubRoomOtherChange";
    public static final String EVENT_SUB_ROOM_USER_JOIN = "eventSubRoomUserJoin";
    public static final String EVENT_SUB_ROOM_CLICK_BACKGROUND = "eventSubRoomClickBackground";
    public static final String EVENT_SUB_ROOM_STATE_CHANGE = "eventSubRoomStateChange";
    public static final String EVENT_SUB_ROOM_SURPLUS_DURATION = "eventSubRoomSurplusDuration";
    public static final String EVENT_SUB_GO_RECHARGE = "eventSubGoRecharge";
    public static final String EVENT_SUB_CAMERA_OPEN = "eventSubCameraOpen";
    public static final String EVENT_SUB_REMOTE_CAMERA_OPEN = "eventSubRemoteCameraOpen";
    public static final String EVENT_SUB_REMOTE_MICROPHONE_MUTE = "eventSubRemoteMicrophoneMute";
    public static final String EVENT_SUB_MICROPHONE_MUTE = "eventSubMicrophoneMute";
    public static final String EVENT_SUB_SPEAKER_MUTE = "eventSubSpeakerMute";
    public static final String EVENT_SUB_CLOSE_ROOM = "eventSubCloseRoom";
    public static final String EVENT_SUB_ROOM_CALL_RECHARGE_ASSIST_DIALOG = "eventSubRoomCallRechargeAssistDialog";
    public static final String EVENT_SUB_ROOM_ACTIVE_HANGUP = "eventSubRoomActiveHangup";
    public static final String EVENT_SUB_FINISH_CALL_ACTIVITY = "eventSubFinishCallActivity";
    public static final String EVENT_SUB_ROOM_STREAM_CHANGED = "eventSubRoomStreamChanged";
    public static final String EVENT_SUB_ROOM_TIPS = "eventSubRoomTips";
    public static final String EVENT_CALLING_MATCHING = "eventCallingMatching";
    public static final String EVENT_SUB_ROOM_CALL_ASSIST = "eventSubRoomCallAssist";

    public static final String EVENT_SUB_SHOW_PEER_VIOLATION = "eventSubShowPeerViolation";
    public static final String EVENT_SUB_UPDATE_PEER_VIOLATION_COUNTDOWN = "eventSubUpdatePeerViolationCountdown";
    public static final String EVENT_SUB_HIDE_PEER_VIOLATION = "eventSubHidePeerViolation";
    public static final String EVENT_SUB_PLAYER_STREAM_STATUS_CHANGED = "eventSubPlayerStreamStatusChanged";
    public static final String EVENT_SUB_PUBLISHER_STREAM_STATUS_CHANGED = "eventSubPublisherStreamStatusChanged";

    /**
     * This value differs from SHOW_GIFT_PANEL by its event prefix, so the two never compare equal.
     */
    public static final String EVENT_SUB_SHOW_GIFT_PANEL = "eventSubShowGiftPanel";

}
