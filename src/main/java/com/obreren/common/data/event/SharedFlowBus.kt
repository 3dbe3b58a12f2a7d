package com.obreren.common.data.event

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obreren.common.data.event.interceptors.SpecificEventRateLimitInterceptor
import com.obreren.common.data.event.lifecycle.EventLifecycleManager

/**
 * 基于SharedFlow的事件总线，具有以下特性：
 * 1. 生命周期感知：通过LifecycleOwner订阅时自动注册到生命周期管理器
 * 2. 拦截器：支持在事件发送和接收时进行拦截
 * 3. 频率限制：支持为特定事件类型设置最小发送间隔
 */
object SharedFlowBus {

    /**
     * 事件总线管理器
     */
    private val busManager = SharedFlowBusManager.instance

    /**
     * 生命周期管理器
     */
    private val lifecycleManager = EventLifecycleManager.instance

    /**
     * 特定事件类型频率限制拦截器
     * 全局只有一个实例
     */
    private val specificRateLimitInterceptor = SpecificEventRateLimitInterceptor()

    /**
     * 是否已添加特定事件频率限制拦截器
     */
    private var isSpecificRateLimitInterceptorAdded = false

    /**
     * 发送无粘性事件
     * 
     * @param key 事件标签
     * @param value 事件数据
     * @param T 事件数据类型，必须与事件标签对应的类型一致
     */
    fun <T> post(key: FlowBusTag, value: T): Boolean {
        // The result comes from the manager; it is false when the manager does not send the event,
        // for example when an interceptor rejects it.
        return busManager.post(key, value)
    }

    /**
     * 发送粘性事件
     * 
     * @param key 事件标签
     * @param value 事件数据
     * @param T 事件数据类型，必须与事件标签对应的类型一致
     */
    fun <T> postSticky(key: FlowBusTag, value: T): Boolean {
        // The value is cached under the key, so observers that subscribe later through
        // observerSticky can still receive it.
        return busManager.postSticky(key, value)
    }

    /**
     * 通过Lifecycle接收普通事件（不注册到生命周期管理器）
     *
     * @param key 事件标签
     * @param lifecycle 订阅所绑定的生命周期
     * @param listen 事件观察者
     */
    fun <T> observer(
        key: FlowBusTag,
        lifecycle: Lifecycle,
        listen: (T) -> Unit
    ) {
        // The name is built from the Lifecycle's hash code, so it identifies the instance rather
        // than the screen class.
        val subscriberName = getSubscriberName(lifecycle)
        busManager.observer(key, lifecycle, subscriberName, listen)
    }

    /**
     * 通过Lifecycle接收粘性事件（不注册到生命周期管理器）
     *
     * @param key 事件标签
     * @param lifecycle 订阅所绑定的生命周期
     * @param listen 事件观察者
     */
    fun <T> observerSticky(
        key: FlowBusTag,
        lifecycle: Lifecycle,
        listen: (T) -> Unit
    ) {
        // This overload skips lifecycleManager, so the subscription is not counted by
        // getActiveSubscriptionCount or cleared by clearEvent's lifecycle step.
        val subscriberName = getSubscriberName(lifecycle)
        busManager.observerSticky(key, lifecycle, subscriberName, listen)
    }

    /**
     * 普通事件接收，自动注册到生命周期管理器
     * 
     * @param key 事件标签
     * @param lifecycleOwner 生命周期所有者，用于自动管理订阅的生命周期
     * @param listen 事件观察者
     * @param T 事件数据类型，必须与事件标签对应的类型一致
     */
    fun <T> observer(
        key: FlowBusTag,
        lifecycleOwner: LifecycleOwner,
        listen: (T) -> Unit,
    ) {
        // Every owner of the same class gets the same name, so two live instances of one Activity
        // share a subscriber name.
        val subscriberName = getSubscriberName(lifecycleOwner)
        // Registration happens before observing, so the lifecycle manager tracks the subscription
        // by the time any event reaches listen.
        lifecycleManager.registerSubscription(key, lifecycleOwner, subscriberName)

        // The owner's lifecycle is passed on so the manager can scope collection to it.
        busManager.observer(key, lifecycleOwner.lifecycle, subscriberName, listen)
    }

    /**
     * 粘性事件接收，自动注册到生命周期管理器
     * 可以接收之前发送的粘性事件缓存数据
     * 
     * @param key 事件标签
     * @param lifecycleOwner 生命周期所有者，用于自动管理订阅的生命周期
     * @param listen 事件观察者
     * @param T 事件数据类型，必须与事件标签对应的类型一致
     */
    fun <T> observerSticky(
        key: FlowBusTag,
        lifecycleOwner: LifecycleOwner,
        listen: (T) -> Unit
    ) {
        val subscriberName = getSubscriberName(lifecycleOwner)
        lifecycleManager.registerSubscription(key, lifecycleOwner, subscriberName)

        // This sticky overload follows the same order: register first, then observe with the
        // sticky cache.
        busManager.observerSticky(key, lifecycleOwner.lifecycle, subscriberName, listen)
    }

    /**
     * 根据Lifecycle生成订阅者名称
     */
    private fun getSubscriberName(lifecycle: Lifecycle): String {
        // For example, a Lifecycle whose hashCode is 12345 gets the name "Lifecycle_12345"; two
        // different lifecycles can share a name only if their hash codes collide.
        return "Lifecycle_" + lifecycle.hashCode()
    }

    /**
     * 获取订阅者名称（用于调试和管理）
     */
    private fun getSubscriberName(lifecycleOwner: LifecycleOwner): String {
        // All three branches return the simple class name; Activity and Fragment are only listed
        // as separate cases.
        return when (lifecycleOwner) {
            is Activity -> lifecycleOwner::class.java.simpleName
            is Fragment -> lifecycleOwner::class.java.simpleName
            else -> lifecycleOwner::class.java.simpleName
        }
    }

    /**
     * 添加拦截器
     */
    fun addInterceptor(interceptor: SharedFlowBusManager.EventInterceptor) {
        busManager.addInterceptor(interceptor)
    }

    /**
     * 移除拦截器
     */
    fun removeInterceptor(interceptor: SharedFlowBusManager.EventInterceptor) {
        busManager.removeInterceptor(interceptor)
    }

    /**
     * 启用/禁用调试模式
     */
    fun setDebugMode(debug: Boolean) {
        busManager.setDebugMode(debug)
    }

    /**
     * 清除指定事件的所有缓存和订阅
     */
    fun clearEvent(key: FlowBusTag) {
        busManager.clearEvent(key)
        // Bus state is cleared first, then the lifecycle manager's records for the same key.
        lifecycleManager.clearSubscriptionsForEvent(key)
    }

    /**
     * 清除所有事件
     */
    fun clearAllEvents() {
        busManager.clearAllEvents()
        // Both stores are emptied so their counts stay consistent with each other.
        lifecycleManager.clearAllSubscriptions()
    }

    /**
     * 获取当前活跃事件数量
     */
    fun getActiveEventCount(): Int {
        return busManager.getActiveEventCount()
    }

    /**
     * 获取活跃订阅数量
     */
    fun getActiveSubscriptionCount(): Int {
        return lifecycleManager.getActiveSubscriptionCount()
    }

    /**
     * 获取事件统计信息
     */
    fun getEventStatistics(): Map<FlowBusTag, SharedFlowBusManager.EventStatistics> {
        return busManager.getEventStatistics()
    }

    /**
     * 打印统计信息报告
     */
    fun printStatisticsReport() {
        busManager.printStatisticsReport()
        // The report prints bus statistics first and lifecycle subscription stats second.
        lifecycleManager.printSubscriptionStats()
    }

    /**
     * 设置特定事件类型的频率限制
     * @param eventClass 事件类型
     * @param intervalMs 间隔时间（毫秒）
     *
     * 使用示例：
     * ```
     * // 设置 RefreshCurrentHomeTab 事件最小间隔为 2 分钟
     * SharedFlowBus.setEventRateLimit(FlowBusTag.RefreshCurrentHomeTab::class.java, 120000L)
     *
     * // 设置 FilterUserTab 事件最小间隔为 3 分钟
     * SharedFlowBus.setEventRateLimit(FlowBusTag.FilterUserTab::class.java, 180000L)
     * ```
     */
    fun setEventRateLimit(eventClass: Class<out FlowBusTag>, intervalMs: Long) {
        // The limit is stored before the interceptor is attached, so it already applies to the
        // first post after attachment.
        specificRateLimitInterceptor.setRateLimit(eventClass, intervalMs)

        // 如果还未添加特定事件频率限制拦截器，则添加到总线
        if (!isSpecificRateLimitInterceptorAdded) {
            busManager.addInterceptor(specificRateLimitInterceptor)
            isSpecificRateLimitInterceptorAdded = true
        }
    }

    /**
     * 移除特定事件类型的频率限制
     * @param eventClass 事件类型
     */
    fun removeEventRateLimit(eventClass: Class<out FlowBusTag>) {
        // Removing a limit leaves the interceptor attached; classes with no limit simply pass
        // through it.
        specificRateLimitInterceptor.removeRateLimit(eventClass)
    }

    /**
     * 检查事件是否可以发送（仅对设置了频率限制的事件有效）
     * @param eventClass 事件类型
     * @return 是否可以发送
     */
    fun canPostEvent(eventClass: Class<out FlowBusTag>): Boolean {
        // This only asks whether a post would pass; it does not send anything or start a cooldown.
        return specificRateLimitInterceptor.canPost(eventClass)
    }

    /**
     * 获取事件的剩余冷却时间（仅对设置了频率限制的事件有效）
     * @param eventClass 事件类型
     * @return 剩余冷却时间（毫秒）
     */
    fun getEventRemainingCooldown(eventClass: Class<out FlowBusTag>): Long {
        return specificRateLimitInterceptor.getRemainingCooldown(eventClass)
    }

    /**
     * 重置特定事件的冷却时间（仅对设置了频率限制的事件有效）
     * @param eventClass 事件类型
     */
    fun resetEventCooldown(eventClass: Class<out FlowBusTag>) {
        specificRateLimitInterceptor.resetCooldown(eventClass)
    }

    /**
     * 获取所有特定事件的频率限制状态
     * @return 事件类型到状态信息的映射
     */
    fun getAllEventRateLimitStatus(): Map<Class<out FlowBusTag>, SpecificEventRateLimitInterceptor.EventStatus> {
        return specificRateLimitInterceptor.getAllEventStatus()
    }

    /**
     * 为 RefreshCurrentHomeTab 事件设置默认频率限制（最小间隔 2 分钟）
     */
    fun setupRefreshCurrentHomeTabRateLimit() {
        // 120000 ms equals 2 minutes.
        setEventRateLimit(FlowBusTag.RefreshCurrentHomeTab::class.java, 120000L)
    }

    /**
     * 为 FilterUserTab 事件设置默认频率限制（最小间隔 2 分钟）
     */
    fun setupRefreshFilterUserTabRateLimit() {
        // Same 2-minute interval as the home tab limit: 120000 ms.
        setEventRateLimit(FlowBusTag.FilterUserTab::class.java, 120000L)
    }
}
