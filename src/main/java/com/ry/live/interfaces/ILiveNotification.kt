/*
 * Receives a call event as a key, a sub-key and an optional parameter map.
 */
package com.ry.live.interfaces

/** 通话事件监听 */
interface ILiveNotification {
    fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?)
}
