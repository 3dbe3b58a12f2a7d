/*
 * Defines a fixed set of singleton device states, each tied to an integer code from 0 to 15. The
 * companion lookup turns a raw code back into its singleton, so callers can compare states by
 * identity or by value.
 */
package com.ry.live.base

/**
 * The private constructor lets only the nested objects below be instances, so each code has
 * exactly one matching object.
 */
abstract class RemoteDeviceState private constructor(value: Int) {

    val value: Int

    init {
        this.value = value
    }

    object OPEN : RemoteDeviceState(0)

    object GENERIC_ERROR : RemoteDeviceState(1)

    object INVALID_ID : RemoteDeviceState(2)

    object NO_AUTHORIZATION : RemoteDeviceState(3)

    object ZERO_FPS : RemoteDeviceState(4)

    object IN_USE_BY_OTHER : RemoteDeviceState(5)

    object UNPLUGGED : RemoteDeviceState(6)

    object REBOOT_REQUIRED : RemoteDeviceState(7)

    object SYSTEM_MEDIA_SERVICES_LOST : RemoteDeviceState(8)

    object DISABLE : RemoteDeviceState(9)

    object MUTE : RemoteDeviceState(10)

    object INTERRUPTION : RemoteDeviceState(11)

    object IN_BACKGROUND : RemoteDeviceState(12)

    object MULTI_FOREGROUND_APP : RemoteDeviceState(13)

    object BY_SYSTEM_PRESSURE : RemoteDeviceState(14)

    object NOT_SUPPORT : RemoteDeviceState(15)

    companion object {

        /**
         * Compares the code against each object's value in turn and returns the match. A code
         * outside 0..15, such as 16 or -1, gives null, so callers must handle a missing state.
         */
        fun getRemoteDeviceState(value: Int): RemoteDeviceState? {
            return when (value) {
                OPEN.value -> OPEN
                GENERIC_ERROR.value -> GENERIC_ERROR
                INVALID_ID.value -> INVALID_ID
                NO_AUTHORIZATION.value -> NO_AUTHORIZATION
                ZERO_FPS.value -> ZERO_FPS
                IN_USE_BY_OTHER.value -> IN_USE_BY_OTHER
                UNPLUGGED.value -> UNPLUGGED
                REBOOT_REQUIRED.value -> REBOOT_REQUIRED
                SYSTEM_MEDIA_SERVICES_LOST.value -> SYSTEM_MEDIA_SERVICES_LOST
                DISABLE.value -> DISABLE
                MUTE.value -> MUTE
                INTERRUPTION.value -> INTERRUPTION
                IN_BACKGROUND.value -> IN_BACKGROUND
                MULTI_FOREGROUND_APP.value -> MULTI_FOREGROUND_APP
                BY_SYSTEM_PRESSURE.value -> BY_SYSTEM_PRESSURE
                NOT_SUPPORT.value -> NOT_SUPPORT
                else -> null
            }
        }
    }
}
