/*
 * Three player states mapped to integer codes; getPlayerState returns null for any other code,
 * e.g. 3.
 */
package com.ry.live.base

/** 拉流状态，取值与 ZegoPlayerState 相同 */
sealed class PlayerState(val value: Int) {
    object NO_PLAY : PlayerState(0)
    object PLAY_REQUESTING : PlayerState(1)
    object PLAYING : PlayerState(2)

    companion object {
        fun getPlayerState(value: Int): PlayerState? =
            listOf(NO_PLAY, PLAY_REQUESTING, PLAYING).firstOrNull { it.value == value }
    }
}
