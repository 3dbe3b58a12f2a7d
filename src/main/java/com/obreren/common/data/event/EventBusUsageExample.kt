/*
 * Demonstrates the event bus API, one function per scenario: setup, posting and observing,
 * interceptors, monitoring, cleanup, error logging and runtime toggles. The object holds no state
 * of its own. Each call goes through the SharedFlowBus facade, which passes posts, observers and
 * interceptors to SharedFlowBusManager and records LifecycleOwner subscriptions in
 * EventLifecycleManager. Setup goes through EventBusInitializer, and the logs and reports come
 * from the EventMonitor singleton.
 */
package com.obreren.common.data.event

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.obreren.common.data.event.interceptors.ConditionalInterceptor
import com.obreren.common.data.event.interceptors.LoggingInterceptor
import com.obreren.common.data.event.interceptors.PermissionInterceptor
import com.obreren.common.data.event.monitor.EventMonitor

/**
 * EventBus 使用示例
 * 
 * 这个文件展示了如何使用 EventBus 系统的各种功能
 */

object EventBusUsageExample {

    /**
     * 1. 初始化使用示例
     */
    fun initializeInApplication(application: Application) {
        // 基础初始化 - 使用生产环境配置
        EventBusInitializer.initialize(application, EventBusInitializer.PresetConfigs.production)
        
        // 或者使用自定义配置
        val customConfig = EventBusInitializer.EventBusConfig(
            enableMonitoring = true,
            enableDebugInterceptor = true,
            enableRateLimit = true,
            rateLimitInterval = 200L,
            enableLifecycleManagement = true,
            enableMemoryProtection = true,
            customInterceptors = listOf(
                // 自定义权限检查拦截器
                PermissionInterceptor { tag, userId ->
                    // 只允许特定页面监听账户变更
                    tag !is FlowBusTag.AccountChange ||
                    userId.contains("MainActivity") || userId.contains("UserFragment")
                },
                
                // 条件拦截器：拦截回到顶部事件
                ConditionalInterceptor(
                    condition = { event, data ->
                        // 根据条件决定是否拦截
                        event !is FlowBusTag.ToTop
                    }
                )
            )
        )
        
        // initialize runs a second time here, with the custom config. Its permission check lets
        // any tag other than AccountChange through. AccountChange passes only when the id contains
        // "MainActivity" or "UserFragment". The conditional interceptor's condition is false only
        // for ToTop.
        EventBusInitializer.initialize(application, customConfig)
    }

    /**
     * 2. 基础发送和接收示例
     */
    fun basicUsageExample(lifecycleOwner: LifecycleOwner) {
        // 发送事件
        SharedFlowBus.post(FlowBusTag.InfoChange, true)
        // An AccountChange instance serves as the key, and a second instance with the same field
        // values is the cached payload. The sticky observer below subscribes with a
        // default-constructed AccountChange.
        SharedFlowBus.postSticky(
            FlowBusTag.AccountChange(
                rechargeGold = 100,
                freeGoldNum = 50
            ),
            FlowBusTag.AccountChange(
                rechargeGold = 100,
                freeGoldNum = 50
            )
        )

        // 接收事件（自动管理生命周期）
        SharedFlowBus.observer<Boolean>(FlowBusTag.InfoChange, lifecycleOwner) { info ->
            Log.d("EventBus", "收到InfoChange事件: $info")
        }

        // 接收粘性事件
        SharedFlowBus.observerSticky<FlowBusTag.AccountChange>(
            FlowBusTag.AccountChange(),
            lifecycleOwner
        ) { accountChange ->
            Log.d("EventBus", "收到AccountChange事件: 充值金币=${accountChange.rechargeGold}, 免费金币=${accountChange.freeGoldNum}")
        }
    }

    /**
     * 3. 拦截器使用示例
     */
    fun interceptorExample() {
        // 添加自定义拦截器
        val customInterceptor = object : SharedFlowBusManager.EventInterceptor {
            // Called with the tag and value of each post that reaches this interceptor.
            override fun onPost(tag: FlowBusTag, value: Any): Boolean {
                // 记录发送的事件
                Log.d("CustomInterceptor", "拦截发送: $tag -> $value")
                return true // 返回false可以阻止事件发送
            }

            // For LifecycleOwner subscriptions, SharedFlowBus names the subscriber after the
            // owner's class simple name. For Lifecycle subscriptions, the name is "Lifecycle_"
            // plus the lifecycle's hash code.
            override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
                // 记录接收的事件
                Log.d("CustomInterceptor", "拦截接收: $tag -> $value (订阅者: $subscriber)")
                return true // 返回false可以阻止事件接收
            }
        }

        // The reference stays in a local variable because removeInterceptor needs the same
        // instance.
        SharedFlowBus.addInterceptor(customInterceptor)

        // 添加业务相关的拦截器
        SharedFlowBus.addInterceptor(object : SharedFlowBusManager.EventInterceptor {
            // Only onPost is overridden, so this anonymous object compiles only if
            // EventInterceptor supplies a default onReceive.
            override fun onPost(tag: FlowBusTag, value: Any): Boolean {
                // 检查用户权限
                if (tag is FlowBusTag.AccountChange) {
                    // 检查用户是否已登录
                    val isLoggedIn = checkUserLoginStatus()
                    if (!isLoggedIn) {
                        Log.w("BusinessInterceptor", "用户未登录，阻止AccountChange事件")
                        // Blocks only AccountChange posts when the login check fails. Every other
                        // tag falls through to true.
                        return false
                    }
                }
                return true
            }

        })
    }

    /**
     * 4. 监控和调试示例
     */
    fun monitoringExample() {
        // 获取运行时统计
        val stats = EventBusInitializer.getRuntimeStats()
        // Both counts are read once, at call time.
        Log.d("EventBus", "活跃事件数: ${stats.activeEvents}")
        Log.d("EventBus", "活跃订阅数: ${stats.activeSubscriptions}")

        // 打印详细报告
        SharedFlowBus.printStatisticsReport()

        // 获取监控数据
        val monitor = EventMonitor.getInstance()
        // Reports from the monitor are separate from the bus and lifecycle reports printed just
        // above.
        monitor.printReport()

        // 导出监控数据
        val jsonData = monitor.exportToJson()
        Log.d("EventBus", "监控数据JSON: $jsonData")

        // 获取特定事件的日志
        val logs = monitor.getEventLogs(FlowBusTag.InfoChange, limit = 10)
        // Asks for InfoChange entries only, with a limit of 10.
        Log.d("EventBus", "InfoChange事件日志: $logs")
    }

    /**
     * 5. 事件生命周期管理示例
     */
    fun lifecycleManagementExample() {
        // 清除特定事件的所有缓存
        SharedFlowBus.clearEvent(FlowBusTag.InfoChange)

        // 检查活跃订阅数
        val activeSubscriptions = SharedFlowBus.getActiveSubscriptionCount()
        // The count comes from the lifecycle manager, so subscriptions made through the Lifecycle
        // overloads are not counted. They never register there. The clearEvent call above has also
        // dropped the InfoChange registrations.
        Log.d("EventBus", "当前活跃订阅数: $activeSubscriptions")

        // 手动触发清理
        EventBusInitializer.cleanup()
    }

    /**
     * 6. 错误处理示例
     */
    fun errorHandlingExample() {
        // The throw is unconditional, so the catch block runs on every call.
        try {
            // 模拟业务逻辑中的错误
            throw RuntimeException("业务逻辑错误")
        } catch (e: Exception) {
            // 记录错误到监控系统
            EventMonitor.getInstance().logError(
                FlowBusTag.InfoChange,
                e,
                "处理InfoChange事件时发生错误"
            )
            
            // 获取错误日志
            val errors = EventMonitor.getInstance().getErrorLogs()
            // Each entry is logged with its tag and timestamp, and its throwable is passed so the
            // stack trace is printed too.
            errors.forEach { errorLog ->
                Log.e("EventBus", "事件错误: ${errorLog.tag}, 时间: ${errorLog.timestamp}", errorLog.error)
            }
        }
    }

    /**
     * 7. 高级功能示例
     */
    fun advancedFeaturesExample() {
        // 动态启用/禁用调试模式
        SharedFlowBus.setDebugMode(true)

        // 添加临时拦截器（用于调试）
        val debugInterceptor = LoggingInterceptor("DynamicLogger")
        // Removing the same instance right after adding it leaves the interceptor list as it was.
        SharedFlowBus.addInterceptor(debugInterceptor)

        // 移除拦截器
        SharedFlowBus.removeInterceptor(debugInterceptor)

        // 获取事件统计信息
        val eventStats = SharedFlowBus.getEventStatistics()
        // postCount is read with get() at log time, so concurrent posts can change it between
        // entries.
        eventStats.forEach { (event, stats) ->
            Log.d("EventBus", """
                事件: $event
                发送次数: ${stats.postCount.get()}
            """.trimIndent())
        }
    }

    /**
     * 模拟检查用户登录状态
     */
    private fun checkUserLoginStatus(): Boolean {
        // Always returns true.
        return true
    }
}
