/*
 * Keeps listeners per combined key and subKey and delivers events to them on the main thread. A
 * listener is added at most once per key pair, and unregistering drops it from every pair.
 */
package com.ry.live

import android.os.Handler
import android.os.Looper
import com.ry.live.interfaces.ILiveNotification

/** 通话事件分发：按 key + subKey 注册，事件在主线程送达 */
class LiveEventManager private constructor() {

    private val listeners = LinkedHashMap<String, MutableList<ILiveNotification>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerEvent(key: String, subKey: String, listener: ILiveNotification) {
        // Keys are joined as key/subKey, e.g. eventCallingChanged/eventSubCloseRoom.
        val list = listeners.getOrPut("$key/$subKey") { mutableListOf() }
        if (!list.contains(listener)) list.add(listener)
    }

    fun unRegisterEvent(listener: ILiveNotification) {
        listeners.values.forEach { it.remove(listener) }
    }

    fun notifyEvent(key: String, subKey: String, param: Map<String, Any>) {
        // Calls from other threads are re-posted to the main looper and handled there. The list is
        // copied first, so a listener can unregister itself during dispatch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { notifyEvent(key, subKey, param) }
            return
        }
        listeners["$key/$subKey"]?.toList()?.forEach { it.onNotifyEvent(key, subKey, param) }
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy { LiveEventManager() }

        @JvmStatic
        fun getInstance() = instance
    }
}
