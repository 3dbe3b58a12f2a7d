/*
 * Defines singleton reasons for a room state change, with codes 0 through 8. It converts a raw
 * code back to its reason object and returns null when the code matches none of them.
 */
package com.ry.live.base

abstract class RoomStateChangeReason private constructor(value: Int) {

    val value: Int

    init {
        this.value = value
    }

    object LOGGING : RoomStateChangeReason(0)

    object LOGINED : RoomStateChangeReason(1)

    object LOGIN_FAILED : RoomStateChangeReason(2)

    object RECONNECTING : RoomStateChangeReason(3)

    object RECONNECTED : RoomStateChangeReason(4)

    object RECONNECT_FAILED : RoomStateChangeReason(5)

    object KICK_OUT : RoomStateChangeReason(6)

    object LOGOUT : RoomStateChangeReason(7)

    object LOGOUT_FAILED : RoomStateChangeReason(8)

    companion object {

        /**
         * Checks the code against each object's value in order, from LOGGING (0) to LOGOUT_FAILED
         * (8). A code of 9, or any negative code, falls through to null.
         */
        fun getRoomStateChangeReason(value: Int): RoomStateChangeReason? {
            return if (value == LOGGING.value) {
                LOGGING
            } else if (value == LOGINED.value) {
                LOGINED
            } else if (value == LOGIN_FAILED.value) {
                LOGIN_FAILED
            } else if (value == RECONNECTING.value) {
                RECONNECTING
            } else if (value == RECONNECTED.value) {
                RECONNECTED
            } else if (value == RECONNECT_FAILED.value) {
                RECONNECT_FAILED
            } else if (value == KICK_OUT.value) {
                KICK_OUT
            } else if (value == LOGOUT.value) {
                LOGOUT
            } else {
                if (value == LOGOUT_FAILED.value) LOGOUT_FAILED else null
            }
        }
    }
}
