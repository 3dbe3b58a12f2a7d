/*
 * Sets up the shared event bus once per process from an EventBusConfig. initialize connects the
 * lifecycle manager, debug mode, interceptors, optional monitoring and per-event rate limits to
 * the SharedFlowBus and EventLifecycleManager singletons. A flag guards it, so repeated calls do
 * nothing. cleanup stops monitoring, clears events and subscriptions and resets that flag, which
 * lets reinitialize run initialize again with a new config. getRuntimeStats reads counts and
 * statistics back from the bus, and PresetConfigs holds three ready-made configurations that
 * differ in diagnostics and global rate limit.
 */
package com.obreren.common.data.event

import android.app.Application
import android.content.Context
import com.obreren.common.data.event.interceptors.DuplicateEventInterceptor
import com.obreren.common.data.event.interceptors.LoggingInterceptor
import com.obreren.common.data.event.interceptors.PerformanceMonitorInterceptor
import com.obreren.common.data.event.interceptors.RateLimitInterceptor
import com.obreren.common.data.event.lifecycle.EventLifecycleManager
import com.obreren.common.data.event.monitor.EventMonitor

/**
 * 事件总线初始化器
 * 统一管理事件总线的初始化和配置
 */
object EventBusInitializer {
    
    /**
     * Guard shared by initialize and cleanup. It becomes true only after every setup step has
     * finished and false only at the end of cleanup, so initialize sets up once until cleanup
     * runs.
     */
    private var isInitialized = false
    
    /**
     * 初始化配置类
     */
    data class EventBusConfig(
        // 基础配置
        val debugMode: Boolean = false,
        val enableLogging: Boolean = false,
        val enableMonitoring: Boolean = false,
        val maxLogEntries: Int = 1000,
        val enableFileLogging: Boolean = false,
        
        // 性能配置
        val enablePerformanceMonitoring: Boolean = false,
        val rateLimitMs: Long = 0L,
        val filterDuplicateEvents: Boolean = true,
        val duplicateWindowMs: Long = 100L,
        
        // 高级配置
        val customInterceptors: List<SharedFlowBusManager.EventInterceptor> = emptyList(),
        val specificEventRateLimits: Map<Class<out FlowBusTag>, Long> = emptyMap()
    )
    
    /**
     * 初始化事件总线
     */
    fun initialize(
        application: Application,
        config: EventBusConfig = EventBusConfig()
    ) {
        /**
         * A second call returns here even if its config differs; reinitialize is the path that
         * clears the flag through cleanup before applying a new config.
         */
        if (isInitialized) {
            return
        }
        
        // 初始化生命周期管理器
        EventLifecycleManager.instance.initialize(application)
        
        // 设置调试模式
        SharedFlowBus.setDebugMode(config.debugMode)
        
        // 设置拦截器
        setupDefaultInterceptors(config)
        
        // 设置监控
        if (config.enableMonitoring) {
            // maxLogEntries and enableFileLogging take effect only inside this branch; with
            // enableMonitoring false they are ignored.
            val monitor = EventMonitor.instance
            // Configuring comes before startMonitoring so the log limit and file-logging choice
            // are already set when monitoring begins.
            monitor.configure(
                maxLogEntries = config.maxLogEntries,
                enableFileLogging = config.enableFileLogging
            )
            monitor.startMonitoring(application as Context)
        }
        
        // 设置特定事件的频率控制
        setupSpecificEventRateLimits(config)
        
        /**
         * Set last, so if any step above throws, the flag stays false and a later initialize call
         * runs the whole sequence again.
         */
        isInitialized = true
    }
    
    /**
     * 设置默认拦截器
     */
    private fun setupDefaultInterceptors(config: EventBusConfig) {
        // 日志拦截器
        if (config.enableLogging) {
            // Interceptors are added in the order written here: logging, rate limit, duplicate
            // filter, performance, then custom ones, so custom interceptors always come after the
            // built-in ones.
            SharedFlowBus.addInterceptor(LoggingInterceptor("EventBus"))
        }
        
        // 频率控制拦截器
        if (config.rateLimitMs > 0) {
            // A rateLimitMs of zero or less adds no rate-limit interceptor; the testing preset
            // uses 0 and gets none, while development uses 100 and production 50.
            SharedFlowBus.addInterceptor(RateLimitInterceptor(config.rateLimitMs))
        }
        
        // 重复事件过滤拦截器
        if (config.filterDuplicateEvents) {
            // On by default and in every preset; duplicateWindowMs defaults to 100 and no preset
            // changes it.
            SharedFlowBus.addInterceptor(DuplicateEventInterceptor(config.duplicateWindowMs))
        }
        
        // 性能监控拦截器
        if (config.enablePerformanceMonitoring) {
            SharedFlowBus.addInterceptor(PerformanceMonitorInterceptor())
        }
        
        // 添加自定义拦截器
        config.customInterceptors.forEach { interceptor ->
            SharedFlowBus.addInterceptor(interceptor)
        }
    }
    
    /**
     * 设置特定事件的频率控制
     */
    private fun setupSpecificEventRateLimits(config: EventBusConfig) {
        // 为特定事件设置默认的频率控制
        SharedFlowBus.setupRefreshCurrentHomeTabRateLimit()
        // The two built-in limits are set before the config entries, so any entry in
        // specificEventRateLimits is applied after them.
        SharedFlowBus.setupRefreshFilterUserTabRateLimit()
        
        // 设置自定义的频率控制
        config.specificEventRateLimits.forEach { (eventClass, minInterval) ->
            SharedFlowBus.setEventRateLimit(eventClass, minInterval)
        }
    }
    
    /**
     * 获取事件总线运行时统计信息
     */
    fun getRuntimeStats(): RuntimeStats {
        // Reads current counts and statistics straight from SharedFlowBus; nothing here checks
        // isInitialized, so it can be called before initialize.
        return RuntimeStats(
            activeEvents = SharedFlowBus.getActiveEventCount(),
            activeSubscriptions = SharedFlowBus.getActiveSubscriptionCount(),
            eventStatistics = SharedFlowBus.getEventStatistics(),
            // 取得监控实例后始终报告为正在监控
            isMonitoring = EventMonitor.instance.let { true }
        )
    }
    
    /**
     * 运行时统计信息
     */
    data class RuntimeStats(
        val activeEvents: Int,
        val activeSubscriptions: Int,
        val eventStatistics: Map<FlowBusTag, SharedFlowBusManager.EventStatistics>,
        val isMonitoring: Boolean
    )
    
    /**
     * 清理事件总线
     */
    fun cleanup() {
        /**
         * Does nothing before initialize or after an earlier cleanup.
         */
        if (!isInitialized) return
        
        // 停止监控
        EventMonitor.instance.stopMonitoring()
        
        // 清理所有事件
        SharedFlowBus.clearAllEvents()
        
        // 清理所有订阅
        EventLifecycleManager.instance.clearAllSubscriptions()
        
        /**
         * Cleared only after all teardown steps, which lets initialize run its full setup again.
         */
        isInitialized = false
    }
    
    /**
     * 重新初始化事件总线
     */
    fun reinitialize(
        application: Application,
        config: EventBusConfig = EventBusConfig()
    ) {
        // cleanup must run first to clear the flag; without it, initialize would return at its
        // guard and the new config would be ignored.
        cleanup()
        initialize(application, config)
    }
    
    /**
     * 预设配置
     */
    object PresetConfigs {
        
        /**
         * 开发配置 - 启用所有调试功能
         */
        val development = EventBusConfig(
            debugMode = true,
            enableLogging = true,
            enableMonitoring = true,
            enableFileLogging = true,
            enablePerformanceMonitoring = true,
            rateLimitMs = 100L,
            filterDuplicateEvents = true
        )
        
        /**
         * 生产配置 - 关闭调试、日志和监控
         */
        val production = EventBusConfig(
            debugMode = false,
            enableLogging = false,
            enableMonitoring = false,
            enableFileLogging = false,
            enablePerformanceMonitoring = false,
            rateLimitMs = 50L,
            filterDuplicateEvents = true
        )
        
        /**
         * 测试配置 - 启用监控和日志，用于测试
         */
        val testing = EventBusConfig(
            debugMode = true,
            enableLogging = true,
            enableMonitoring = true,
            enableFileLogging = false,
            enablePerformanceMonitoring = true,
            rateLimitMs = 0L,
            filterDuplicateEvents = true
        )
    }
}
