/*
 * Defines singleton room scenarios with integer codes 3 through 10. It maps a raw code back to one
 * of them and falls back to DEFAULT for any code it does not know.
 */
package com.ry.live.base

abstract class RoomScenario private constructor(value: Int) {

    val value: Int

    init {
        this.value = value
    }

    object DEFAULT : RoomScenario(3)

    object STANDARD_VIDEO_CALL : RoomScenario(4)

    object HIGH_QUALITY_VIDEO_CALL : RoomScenario(5)

    object STANDARD_CHATROOM : RoomScenario(6)

    object HIGH_QUALITY_CHATROOM : RoomScenario(7)

    object BROADCAST : RoomScenario(8)

    object KARAOKE : RoomScenario(9)

    object STANDARD_AUDIO_CALL : RoomScenario(10)

    companion object {

        /**
         * Unlike the other lookups in this package, this one never returns null. It checks the
         * codes in order from 3 to 10, and anything unmatched becomes DEFAULT.
         */
        fun getRoomScenario(value: Int): RoomScenario {
            return if (DEFAULT.value == value) {
                DEFAULT
            } else if (STANDARD_VIDEO_CALL.value == value) {
                STANDARD_VIDEO_CALL
            } else if (HIGH_QUALITY_VIDEO_CALL.value == value) {
                HIGH_QUALITY_VIDEO_CALL
            } else if (STANDARD_CHATROOM.value == value) {
                STANDARD_CHATROOM
            } else if (HIGH_QUALITY_CHATROOM.value == value) {
                HIGH_QUALITY_CHATROOM
            } else if (BROADCAST.value == value) {
                BROADCAST
            } else if (KARAOKE.value == value) {
                KARAOKE
            } else if (STANDARD_AUDIO_CALL.value == value) {
                STANDARD_AUDIO_CALL
            } else {
                // For example, 0 and 11 both end up here and yield DEFAULT, the same object as
                // code 3, so the incoming code cannot be recovered.
                DEFAULT
            }
        }
    }
}
