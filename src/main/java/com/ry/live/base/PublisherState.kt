/*
 * Three publisher states mapped to integer codes; getPublisherState returns null for an unknown
 * code such as -1.
 */
package com.ry.live.base

/** 推流状态，取值与 ZegoPublisherState 相同 */
sealed class PublisherState(val value: Int) {
    object NO_PUBLISH : PublisherState(0)
    object PUBLISH_REQUESTING : PublisherState(1)
    object PUBLISHING : PublisherState(2)

    companion object {
        fun getPublisherState(value: Int): PublisherState? =
            listOf(NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING).firstOrNull { it.value == value }
    }
}
