/*
 * Records SharedFlowBus traffic for debugging. After startMonitoring registers a
 * MonitoringInterceptor with SharedFlowBusManager, each post and receive it sees while
 * isMonitoring is true goes through logEvent and updateMetrics. logEvent adds the event to a
 * bounded in-memory list, optionally to a cache file, and to Logcat. updateMetrics keeps per-tag
 * atomic counters, and logError fills a separate bounded error list. getEventLogs,
 * getPerformanceReport, exportToJson and printReport read these shared collections, while a scope
 * created on start runs file writes and a once-a-minute cleanup loop until stopMonitoring cancels
 * it.
 */
package com.obreren.common.data.event.monitor

import android.content.Context
import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * SharedFlowBus 事件监控系统
 * 提供实时事件追踪、性能监控和调试功能
 */
class EventMonitor private constructor() {

    // 事件日志
    private val eventLogs = Collections.synchronizedList(mutableListOf<EventLog>())
    /**
     * Keyed per tag; entries are created lazily by updateMetrics and removed only by clearAllData.
     */
    private val eventMetrics = ConcurrentHashMap<FlowBusTag, EventMetric>()
    /**
     * Bounded by maxLogEntries on each add and also pruned of entries older than 24 hours by the
     * cleanup task.
     */
    private val errorLogs = Collections.synchronizedList(mutableListOf<ErrorLog>())

    // 配置
    private var maxLogEntries = MAX_LOG_ENTRIES
    private var enableFileLogging = false
    /**
     * Stays null unless startMonitoring received a Context, in which case file writes do nothing.
     */
    private var logFile: File? = null

    // 监控协程
    private var monitoringScope: CoroutineScope? = null

    // 监控状态
    private var isMonitoring = false

    // 已注册的监控拦截器
    private var interceptor: MonitoringInterceptor? = null

    companion object {
        /**
         * The JvmName is needed because this getter would otherwise compile to getInstance(),
         * clashing on the JVM with the function of that name below.
         */
        val instance: EventMonitor
            @JvmName("instance") get() = getInstance()

        private const val TAG = "EventMonitor"
        private const val MAX_LOG_ENTRIES = 1000
        private const val LOG_FILE_NAME = "event_monitor.log"

        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: EventMonitor? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside synchronized stops two first callers from each building an instance.
         */
        fun getInstance(): EventMonitor {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EventMonitor().also { INSTANCE = it }
            }
        }
    }

    /**
     * 事件日志
     */
    data class EventLog(
        val timestamp: Long,
        val tag: FlowBusTag,
        val action: EventAction,
        val value: Any?,
        val subscriber: String? = null,
        val processingTime: Long = 0,
        val threadName: String = Thread.currentThread().name
    )

    /**
     * 事件动作类型
     */
    enum class EventAction {
        /**
         * updateMetrics counts POST and POST_STICKY alike as posts, and both INTERCEPT actions as
         * interceptions.
         */
        POST,           // 发布事件
        POST_STICKY,    // 发布粘性事件
        RECEIVE,        // 接收事件
        INTERCEPT_POST, // 被拦截的发布
        INTERCEPT_RECEIVE // 被拦截的接收
    }

    /**
     * 事件指标
     */
    data class EventMetric(
        val tag: FlowBusTag,
        val postCount: AtomicLong = AtomicLong(0),
        val receiveCount: AtomicLong = AtomicLong(0),
        val interceptCount: AtomicLong = AtomicLong(0),
        val totalProcessingTime: AtomicLong = AtomicLong(0),
        val maxProcessingTime: AtomicLong = AtomicLong(0),
        val minProcessingTime: AtomicLong = AtomicLong(Long.MAX_VALUE),
        val errorCount: AtomicLong = AtomicLong(0),
        var firstEventTime: Long = 0,
        var lastEventTime: Long = 0
    )

    /**
     * 错误日志
     */
    data class ErrorLog(
        val timestamp: Long,
        val tag: FlowBusTag,
        val error: Throwable,
        val context: String
    )

    /**
     * 启动监控
     */
    fun startMonitoring(context: Context? = null) {
        /**
         * A second start while running is ignored, so the scope and cleanup loop are not
         * duplicated.
         */
        if (isMonitoring) return

        isMonitoring = true
        /**
         * SupervisorJob keeps one failing file write or cleanup coroutine from cancelling the
         * others; Dispatchers.IO suits the blocking file access.
         */
        monitoringScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        // 初始化日志文件
        if (context != null) {
            // Only set here, so a start without a Context keeps whatever file an earlier start
            // chose.
            logFile = File(context.cacheDir, LOG_FILE_NAME)
        }

        // 设置拦截器来收集事件数据
        /**
         * The interceptor is added on the first start only and is kept across stops. Its
         * callbacks check isMonitoring before recording anything.
         */
        if (interceptor == null) {
            interceptor = MonitoringInterceptor().also { SharedFlowBusManager.getInstance().addInterceptor(it) }
        }

        // 定期清理旧数据
        startCleanupTask()

        Log.d(TAG, "事件监控已启动")
    }

    /**
     * 停止监控
     */
    fun stopMonitoring() {
        if (!isMonitoring) return

        isMonitoring = false
        // Cancelling ends the cleanup loop and pending file writes; nulling the field makes later
        // writeToFile calls do nothing until the next start.
        monitoringScope?.cancel()
        monitoringScope = null

        Log.d(TAG, "事件监控已停止")
    }

    /**
     * 配置监控参数
     */
    fun configure(
        maxLogEntries: Int = MAX_LOG_ENTRIES,
        enableFileLogging: Boolean = false
    ) {
        // The new limit is not applied at once: logEvent and logError drop one entry per add, and
        // the cleanup task trims events only once they pass twice the limit.
        this.maxLogEntries = maxLogEntries
        this.enableFileLogging = enableFileLogging
    }

    /**
     * 记录事件
     */
    private fun logEvent(eventLog: EventLog) {
        // Append, then drop the single oldest entry, so a full list stays at maxLogEntries; with a
        // limit of 1000, the 1001st add removes index 0.
        eventLogs.add(eventLog)

        // 限制日志数量
        if (eventLogs.size > maxLogEntries) {
            eventLogs.removeAt(0)
        }

        // 文件日志
        if (enableFileLogging) {
            writeToFile(eventLog)
        }

        // 控制台日志
        Log.d(TAG, formatEventLog(eventLog))
    }

    /**
     * 更新指标
     */
    private fun updateMetrics(tag: FlowBusTag, action: EventAction, processingTime: Long) {
        // getOrPut on a ConcurrentMap uses putIfAbsent, so concurrent first events for one tag end
        // up sharing one metric object.
        val metric = eventMetrics.getOrPut(tag) { EventMetric(tag) }
        val currentTime = System.currentTimeMillis()

        // Zero marks a metric that has seen no event yet; these two times are plain vars, not
        // atomics.
        if (metric.firstEventTime == 0L) {
            metric.firstEventTime = currentTime
        }
        metric.lastEventTime = currentTime

        when (action) {
            EventAction.POST, EventAction.POST_STICKY -> metric.postCount.incrementAndGet()
            EventAction.RECEIVE -> {
                metric.receiveCount.incrementAndGet()
                // Only positive durations touch the timing fields, so minProcessingTime keeps its
                // Long.MAX_VALUE start until a real time arrives; the interceptor passes 0 for
                // every receive.
                if (processingTime > 0) {
                    metric.totalProcessingTime.addAndGet(processingTime)
                    metric.maxProcessingTime.updateAndGet { max(it, processingTime) }
                    metric.minProcessingTime.updateAndGet { min(it, processingTime) }
                }
            }
            EventAction.INTERCEPT_POST, EventAction.INTERCEPT_RECEIVE ->
                metric.interceptCount.incrementAndGet()
        }
    }

    /**
     * 记录错误
     */
    fun logError(tag: FlowBusTag, error: Throwable, context: String = "") {
        val errorLog = ErrorLog(
            timestamp = System.currentTimeMillis(),
            tag = tag,
            error = error,
            context = context
        )

        // The errorCount update below only counts for tags that already have a metric, i.e. ones
        // posted or received while monitoring.
        errorLogs.add(errorLog)
        if (errorLogs.size > maxLogEntries) {
            errorLogs.removeAt(0)
        }

        // 更新错误计数
        eventMetrics[tag]?.errorCount?.incrementAndGet()

        Log.e(TAG, "事件错误: $tag - $context", error)
    }

    /**
     * 获取事件日志
     */
    fun getEventLogs(
        tag: FlowBusTag? = null,
        action: EventAction? = null,
        limit: Int = 100
    ): List<EventLog> {
        // Filtering holds the list's own lock, as iterating a synchronizedList requires; takeLast
        // then keeps the newest matches in oldest-first order, e.g. 300 matches with limit 100
        // gives matches 201 to 300.
        return synchronized(eventLogs) {
            eventLogs.filter { log ->
                (tag == null || log.tag == tag) &&
                (action == null || log.action == action)
            }
        }.takeLast(limit)
    }

    /**
     * 获取事件指标
     */
    fun getEventMetrics(): Map<FlowBusTag, EventMetric> {
        // A new map, but its EventMetric objects are the live ones whose counters keep changing.
        return eventMetrics.toMap()
    }

    /**
     * 获取错误日志
     */
    fun getErrorLogs(): List<ErrorLog> {
        return errorLogs.toList()
    }

    /**
     * 获取性能报告
     */
    fun getPerformanceReport(): PerformanceReport {
        // Counts retained log entries, posts and receives alike, not the lifetime counters in
        // eventMetrics.
        val totalEvents = eventLogs.size
        val totalErrors = errorLogs.size
        val avgProcessingTime = if (totalEvents > 0) {
            // All tags' receive time divided by every retained entry, in integer milliseconds: 150
            // ms over 40 entries gives 3.
            eventMetrics.values.sumOf { it.totalProcessingTime.get() } / totalEvents
        } else 0L

        // Tags with no receive are left out; at most five are kept.
        val topSlowEvents = eventMetrics.values
            .filter { it.receiveCount.get() > 0 }
            .sortedByDescending { it.maxProcessingTime.get() }
            .take(5)

        // Activity is posts plus receives; interceptions and errors are not counted.
        val topActiveEvents = eventMetrics.values
            .sortedByDescending { it.postCount.get() + it.receiveCount.get() }
            .take(5)

        return PerformanceReport(
            totalEvents = totalEvents,
            totalErrors = totalErrors,
            avgProcessingTime = avgProcessingTime,
            topSlowEvents = topSlowEvents.map { it.tag to it.maxProcessingTime.get() },
            topActiveEvents = topActiveEvents.map { it.tag to (it.postCount.get() + it.receiveCount.get()) }
        )
    }

    /**
     * 性能报告
     */
    data class PerformanceReport(
        val totalEvents: Int,
        val totalErrors: Int,
        val avgProcessingTime: Long,
        val topSlowEvents: List<Pair<FlowBusTag, Long>>,
        val topActiveEvents: List<Pair<FlowBusTag, Long>>
    )

    /**
     * 导出数据为JSON格式
     */
    fun exportToJson(): String {
        val json = JSONObject()

        // 概览信息
        json.put("timestamp", System.currentTimeMillis())
        json.put("totalEvents", eventLogs.size)
        json.put("totalErrors", errorLogs.size)
        json.put("isMonitoring", isMonitoring)

        // 指标数据
        val metricsArray = JSONArray()
        eventMetrics.forEach { (tag, metric) ->
            val metricObj = JSONObject()
            metricObj.put("tag", tag.toString())
            metricObj.put("postCount", metric.postCount.get())
            metricObj.put("receiveCount", metric.receiveCount.get())
            metricObj.put("interceptCount", metric.interceptCount.get())
            metricObj.put("errorCount", metric.errorCount.get())
            // Per-tag average is total time over receive count in integer ms, 0 when nothing was
            // received: 250 ms over 4 receives gives 62.
            metricObj.put("avgProcessingTime",
                if (metric.receiveCount.get() > 0) {
                    metric.totalProcessingTime.get() / metric.receiveCount.get()
                } else 0L)
            metricObj.put("maxProcessingTime", metric.maxProcessingTime.get())
            // Long.MAX_VALUE means no positive time was ever recorded, so it is exported as 0.
            metricObj.put("minProcessingTime",
                if (metric.minProcessingTime.get() == Long.MAX_VALUE) 0L else metric.minProcessingTime.get())
            metricsArray.put(metricObj)
        }
        json.put("metrics", metricsArray)

        // 最近日志
        val logsArray = JSONArray()
        /**
         * The last 50 entries are copied under the lock, then turned into JSON outside it.
         */
        synchronized(eventLogs) { eventLogs.takeLast(50) }.forEach { log ->
            val logObj = JSONObject()
            logObj.put("timestamp", log.timestamp)
            logObj.put("tag", log.tag.toString())
            logObj.put("action", log.action.name)
            // A null value becomes the text null here rather than failing.
            logObj.put("value", log.value.toString())
            // org.json removes the key when the value is null, so entries without a subscriber
            // have no subscriber field.
            logObj.put("subscriber", log.subscriber)
            logObj.put("processingTime", log.processingTime)
            logObj.put("threadName", log.threadName)
            logsArray.put(logObj)
        }
        json.put("recentLogs", logsArray)

        /**
         * Pretty-printed with two-space indentation.
         */
        return json.toString(2)
    }

    /**
     * 格式化事件日志
     */
    private fun formatEventLog(log: EventLog): String {
        // A new formatter per call, so no SimpleDateFormat instance is shared between logging
        // threads; only the time of day is shown, in the default time zone.
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
            .format(Date(log.timestamp))

        return buildString {
            append("$time [${log.action}] ${log.tag} -> ${log.value}")
            if (log.subscriber != null) {
                append(" (订阅者: ${log.subscriber})")
            }
            // Zero times, which the interceptor always records, are left out.
            if (log.processingTime > 0) {
                append(" (${log.processingTime}ms)")
            }
        }
    }

    /**
     * 写入文件
     */
    private fun writeToFile(eventLog: EventLog) {
        // Runs on the IO scope, so logEvent returns before the write happens and separate writes
        // have no guaranteed order; with no scope the line is dropped.
        monitoringScope?.launch {
            try {
                logFile?.let { file ->
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    file.appendText(formatEventLog(eventLog) + "\n")

                    // 检查文件大小
                    if (file.length() > 10 * 1024 * 1024) { // 10MB
                        // Past 10 MB the file is rewritten with only its last maxLogEntries lines;
                        // with the default 1000, a 200000-line file shrinks to 1000.
                        file.writeText(file.readLines().takeLast(maxLogEntries).joinToString("\n"))
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "写入日志文件失败", e)
            }
        }
    }

    /**
     * 启动清理任务
     */
    private fun startCleanupTask() {
        monitoringScope?.launch {
            while (isActive) {
                // The delay comes first, so the first pass runs a minute after start; cancelling
                // the scope ends the loop here.
                delay(60000) // 每分钟清理一次

                // 清理旧日志
                val cutoffTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000 // 24小时前
                // Errors older than 24 hours (86,400,000 ms) are removed; event logs have only a
                // size limit.
                errorLogs.removeAll { it.timestamp < cutoffTime }

                // Events are trimmed once they exceed twice the limit, then cut back to
                // maxLogEntries from the oldest end: with a limit of 1000 and 2500 entries, 1500
                // are removed.
                if (eventLogs.size > maxLogEntries * 2) {
                    synchronized(eventLogs) {
                        repeat(eventLogs.size - maxLogEntries) {
                            if (eventLogs.isNotEmpty()) {
                                eventLogs.removeAt(0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理所有日志
     */
    fun clearAllData() {
        // Monitoring state, the scope and the interceptor are untouched, so recording continues if
        // monitoring is on.
        eventLogs.clear()
        eventMetrics.clear()
        errorLogs.clear()
        // A file write still running on the scope can create the file again afterwards.
        logFile?.delete()
        Log.d(TAG, "已清理所有监控数据")
    }

    /**
     * 打印报告到控制台
     */
    fun printReport() {
        // Logs the same snapshot getPerformanceReport returns, one Logcat line per item.
        val report = getPerformanceReport()

        Log.d(TAG, "========== 事件监控报告 ==========")
        Log.d(TAG, "总事件数: ${report.totalEvents}")
        Log.d(TAG, "错误数: ${report.totalErrors}")
        Log.d(TAG, "平均处理时间: ${report.avgProcessingTime}ms")
        Log.d(TAG, "最慢的事件:")
        report.topSlowEvents.forEach { (tag, time) ->
            Log.d(TAG, "  $tag: ${time}ms")
        }
        Log.d(TAG, "最活跃的事件:")
        report.topActiveEvents.forEach { (tag, count) ->
            Log.d(TAG, "  $tag: $count 次")
        }
        Log.d(TAG, "================================")
    }

    /**
     * 监控拦截器
     */
    private inner class MonitoringInterceptor : SharedFlowBusManager.EventInterceptor {

        /**
         * Returns true in every case, whether or not monitoring is on.
         */
        override fun onPost(tag: FlowBusTag, value: Any): Boolean {
            if (isMonitoring) {
                // The start time serves only as the log timestamp; nothing measures elapsed time,
                // so 0 is passed as processing time.
                val startTime = System.currentTimeMillis()
                logEvent(EventLog(
                    timestamp = startTime,
                    tag = tag,
                    action = EventAction.POST,
                    value = value
                ))
                updateMetrics(tag, EventAction.POST, 0)
            }
            return true
        }

        /**
         * Receives are logged with the subscriber name and counted as RECEIVE; like onPost it
         * always returns true.
         */
        override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
            if (isMonitoring) {
                val startTime = System.currentTimeMillis()
                logEvent(EventLog(
                    timestamp = startTime,
                    tag = tag,
                    action = EventAction.RECEIVE,
                    value = value,
                    subscriber = subscriber
                ))
                updateMetrics(tag, EventAction.RECEIVE, 0)
            }
            return true
        }
    }
}
