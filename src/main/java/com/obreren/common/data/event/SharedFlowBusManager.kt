/*
 * Provides a process-wide event bus where each FlowBusTag maps to a lazily created
 * MutableSharedFlow, kept in separate maps for plain events (no replay) and sticky events (replay
 * of the last value). Posting runs every interceptor's onPost, updates per-tag statistics and then
 * calls tryEmit. Observing collects the flow through collectWithLifecycle, runs onReceive for each
 * value before calling the listener, and then attaches a lifecycle observer that drops its
 * bookkeeping entry on ON_DESTROY. Both paths share the interceptor list, which is locked on
 * itself during add, remove, post and receive.
 */
package com.obreren.common.data.event

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obreren.common.extend.collectWithLifecycle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The private constructor means the only way to get an instance is getInstance or instance.
 */
class SharedFlowBusManager private constructor() {

    /**
     * A tag can have an entry in each map, and the two flows are separate, so postSticky values
     * reach only observerSticky and post values reach only observer.
     */
    private val events = ConcurrentHashMap<FlowBusTag, MutableSharedFlow<Any?>>()
    private val stickyEvents = ConcurrentHashMap<FlowBusTag, MutableSharedFlow<Any?>>()

    private val interceptors = mutableListOf<EventInterceptor>()

    /**
     * Entries are added per subscription and removed when that subscription's lifecycle reaches
     * ON_DESTROY.
     */
    private val lifecycleObservers = ConcurrentHashMap<String, LifecycleEventObserver>()

    private val eventStats = ConcurrentHashMap<FlowBusTag, EventStatistics>()

    private var isDebugMode = false

    companion object {
        val instance: SharedFlowBusManager
            @JvmName("instance") get() = getInstance()

        private const val TAG = "SharedFlowBusManager"

        @Volatile
        private var INSTANCE: SharedFlowBusManager? = null

        fun getInstance(): SharedFlowBusManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SharedFlowBusManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Returning false from onPost cancels the whole post, while returning false from onReceive
     * skips delivery to that one subscriber only.
     */
    interface EventInterceptor {
        fun onPost(tag: FlowBusTag, value: Any): Boolean = true
        fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean = true
    }

    /**
     * The counters are AtomicLong so that concurrent posts do not lose increments, and the times
     * are System.currentTimeMillis values, with 0 meaning the event has not happened yet.
     */
    data class EventStatistics(
        val tag: FlowBusTag,
        val postCount: AtomicLong = AtomicLong(0),
        val subscribeCount: AtomicLong = AtomicLong(0),
        var lastPostTime: Long = 0,
        var lastSubscribeTime: Long = 0
    )

    fun addInterceptor(interceptor: EventInterceptor) {
        synchronized(interceptors) {
            interceptors.add(interceptor)
        }
        logDebug("添加事件拦截器: ${interceptor.javaClass.simpleName}")
    }

    fun removeInterceptor(interceptor: EventInterceptor) {
        synchronized(interceptors) {
            interceptors.remove(interceptor)
        }
        logDebug("移除事件拦截器: ${interceptor.javaClass.simpleName}")
    }

    fun setDebugMode(debug: Boolean) {
        isDebugMode = debug
        logDebug("调试模式: $debug")
    }

    /**
     * With replay 0 and one extra buffer slot under DROP_OLDEST, tryEmit never has to suspend. If
     * a collector is slow and two values arrive before it resumes, the first one is replaced.
     */
    private fun <T> with(key: FlowBusTag): MutableSharedFlow<T> {
        if (!events.containsKey(key)) {
            events[key] = MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            logDebug("创建普通事件流: $key")
        }
        // The element type is not checked per tag, so posting one type and observing another fails
        // only later, where the value is used as T.
        @Suppress("UNCHECKED_CAST")
        return events[key] as MutableSharedFlow<T>
    }

    /**
     * With replay = 1, each new observerSticky subscriber first receives the most recent sticky
     * value.
     */
    private fun <T> withSticky(key: FlowBusTag): MutableSharedFlow<T> {
        if (!stickyEvents.containsKey(key)) {
            stickyEvents[key] = MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            logDebug("创建粘性事件流: $key")
        }
        @Suppress("UNCHECKED_CAST")
        return stickyEvents[key] as MutableSharedFlow<T>
    }

    /**
     * Once an interceptor is registered, value must not be null, because the cast to Any throws on
     * null. With no interceptors, the loop body never runs.
     */
    fun <T> post(key: FlowBusTag, value: T): Boolean {
        synchronized(interceptors) {
            interceptors.forEach { interceptor ->
                if (!interceptor.onPost(key, value as Any)) {
                    logDebug("事件被拦截器拦截: $key, value: $value")
                    // This return leaves post itself, so the lock is released and neither the
                    // statistics nor the flow are touched.
                    return false
                }
            }
        }

        updatePostStatistics(key)

        // With DROP_OLDEST, tryEmit reports success even when nobody is collecting, and since
        // replay is 0, such a plain event is simply lost.
        val result = with<T>(key).tryEmit(value)
        logDebug("发送普通事件: $key, value: $value, result: $result")
        return result
    }

    fun <T> postSticky(key: FlowBusTag, value: T): Boolean {
        synchronized(interceptors) {
            interceptors.forEach { interceptor ->
                if (!interceptor.onPost(key, value as Any)) {
                    logDebug("粘性事件被拦截器拦截: $key, value: $value")
                    return false
                }
            }
        }

        updatePostStatistics(key)

        val result = withSticky<T>(key).tryEmit(value)
        logDebug("发送粘性事件: $key, value: $value, result: $result")
        return result
    }

    fun <T> observer(
        key: FlowBusTag,
        lifecycle: Lifecycle,
        subscriber: String = "Unknown",
        listen: (T) -> Unit
    ) {
        // Each call counts as one subscription, even when the same subscriber observes the same
        // tag again.
        updateSubscribeStatistics(key)

        with<T>(key).asSharedFlow()
            .collectWithLifecycle(
                lifecycle = lifecycle,
                collector = object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        var shouldDeliver = true
                        synchronized(interceptors) {
                            // all stops at the first interceptor that returns false, and it yields
                            // true when the list is empty, so delivery is the default.
                            shouldDeliver = interceptors.all { interceptor ->
                                interceptor.onReceive(key, value as Any, subscriber)
                            }
                        }

                        if (shouldDeliver) {
                            logDebug("接收普通事件: $key, value: $value, subscriber: $subscriber")
                            // The listener runs outside the interceptor lock, so it may safely add
                            // or remove interceptors.
                            listen(value)
                        } else {
                            logDebug("事件接收被拦截器拦截: $key, value: $value, subscriber: $subscriber")
                        }
                    }
                }
            )

        registerLifecycleObserver(lifecycle, subscriber, key)
    }

    fun <T> observerSticky(
        key: FlowBusTag,
        lifecycle: Lifecycle,
        subscriber: String = "Unknown",
        listen: (T) -> Unit
    ) {
        // The subscription is counted before the replayed sticky value is delivered.
        updateSubscribeStatistics(key)

        withSticky<T>(key).asSharedFlow()
            .collectWithLifecycle(
                lifecycle = lifecycle,
                collector = object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        var shouldDeliver = true
                        synchronized(interceptors) {
                            shouldDeliver = interceptors.all { interceptor ->
                                interceptor.onReceive(key, value as Any, subscriber)
                            }
                        }

                        if (shouldDeliver) {
                            logDebug("接收粘性事件: $key, value: $value, subscriber: $subscriber")
                            listen(value)
                        } else {
                            logDebug("粘性事件接收被拦截器拦截: $key, value: $value, subscriber: $subscriber")
                        }
                    }
                }
            )

        registerLifecycleObserver(lifecycle, subscriber, key)
    }

    private fun registerLifecycleObserver(lifecycle: Lifecycle, subscriber: String, key: FlowBusTag) {
        // The key joins the subscriber, the tag's hash code and the current millisecond. Two
        // registrations for the same subscriber and tag within one millisecond produce the same
        // key, and the later one overwrites the entry.
        val observerKey = "${subscriber}_${key.hashCode()}_${System.currentTimeMillis()}"

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    logDebug("生命周期销毁，清理订阅: subscriber: $subscriber, key: $key")
                    // Only the bookkeeping entry is removed here; the flow and its collection are
                    // left to collectWithLifecycle.
                    lifecycleObservers.remove(observerKey)
                }
                else -> {}
            }
        }

        lifecycleObservers[observerKey] = observer

        lifecycle.addObserver(observer)
    }

    private fun updatePostStatistics(key: FlowBusTag) {
        // The statistics object is created on first use, so a tag that is posted but never
        // observed still gets an entry.
        eventStats.getOrPut(key) { EventStatistics(key) }.apply {
            postCount.incrementAndGet()
            lastPostTime = System.currentTimeMillis()
        }
    }

    private fun updateSubscribeStatistics(key: FlowBusTag) {
        eventStats.getOrPut(key) { EventStatistics(key) }.apply {
            subscribeCount.incrementAndGet()
            lastSubscribeTime = System.currentTimeMillis()
        }
    }

    fun getEventStatistics(): Map<FlowBusTag, EventStatistics> {
        // The map is a copy, but the EventStatistics objects are shared, so their counters keep
        // changing after this returns.
        return eventStats.toMap()
    }

    fun clearEvent(key: FlowBusTag) {
        // Collectors that are already running keep the removed flow, while later posts and
        // observers for this tag create and use a new one.
        events.remove(key)
        stickyEvents.remove(key)
        eventStats.remove(key)
        logDebug("清理事件: $key")
    }

    fun clearAllEvents() {
        events.clear()
        stickyEvents.clear()
        eventStats.clear()
        // Only the bookkeeping map is cleared; observers already added to lifecycles stay
        // attached.
        lifecycleObservers.clear()
        logDebug("清理所有事件")
    }

    fun getActiveEventCount(): Int {
        // A tag that has both a plain and a sticky flow counts twice.
        return events.size + stickyEvents.size
    }

    private fun logDebug(message: String) {
        if (isDebugMode) {
            Log.d(TAG, message)
        }
    }

    fun printStatisticsReport() {
        // The report is produced only in debug mode, and its times are printed as raw epoch
        // milliseconds.
        if (!isDebugMode) return

        Log.d(TAG, "========== SharedFlowBus 统计报告 ==========")
        Log.d(TAG, "活跃事件数量: ${getActiveEventCount()}")
        Log.d(TAG, "生命周期观察者数量: ${lifecycleObservers.size}")
        Log.d(TAG, "拦截器数量: ${interceptors.size}")

        eventStats.values.forEach { stats ->
            Log.d(TAG, "事件: ${stats.tag}")
            Log.d(TAG, "  发送次数: ${stats.postCount.get()}")
            Log.d(TAG, "  订阅次数: ${stats.subscribeCount.get()}")
            Log.d(TAG, "  最后发送时间: ${stats.lastPostTime}")
            Log.d(TAG, "  最后订阅时间: ${stats.lastSubscribeTime}")
        }
        Log.d(TAG, "============================================")
    }
}
