/*
 * Measures the time from post to receipt for values implementing TimestampedEvent. onPost stamps
 * the value, and onReceive subtracts that stamp and folds the difference into per-tag total,
 * count, max and min. Other values are not touched, and every call answers true.
 */
package com.obreren.common.data.event.interceptors

import android.util.Log
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBusManager
import kotlin.math.max
import kotlin.math.min

/**
 * ✅ 性能监控拦截器
 * 监控事件处理性能
 */
class PerformanceMonitorInterceptor : SharedFlowBusManager.EventInterceptor {
    private val eventMetrics = mutableMapOf<FlowBusTag, EventMetric>()

    data class EventMetric(
        var totalProcessingTime: Long = 0,
        var eventCount: Int = 0,
        var maxProcessingTime: Long = 0,
        var minProcessingTime: Long = Long.MAX_VALUE
    )

    override fun onPost(tag: FlowBusTag, value: Any): Boolean {
        if (value is TimestampedEvent) {
            // The stamp lives in the event object itself, so posting the same object again
            // overwrites it.
            value.timestamp = System.currentTimeMillis()
        }
        return true
    }

    override fun onReceive(tag: FlowBusTag, value: Any, subscriber: String): Boolean {
        if (value is TimestampedEvent) {
            val currentTime = System.currentTimeMillis()
            val processingTime = currentTime - value.timestamp

            updateMetrics(tag, processingTime)
        }
        return true
    }

    private fun updateMetrics(tag: FlowBusTag, processingTime: Long) {
        // A fresh metric starts min at Long.MAX_VALUE so the first sample always replaces it.
        val metric = eventMetrics.getOrPut(tag) { EventMetric() }
        metric.totalProcessingTime += processingTime
        metric.eventCount++
        metric.maxProcessingTime = max(metric.maxProcessingTime, processingTime)
        metric.minProcessingTime = min(metric.minProcessingTime, processingTime)
    }

    // 获取性能指标
    fun getMetrics(): Map<FlowBusTag, EventMetric> = eventMetrics.toMap()

    // 打印性能报告
    fun printMetrics() {
        eventMetrics.forEach { (tag, metric) ->
            val avgTime = metric.totalProcessingTime / metric.eventCount
            Log.d("PerformanceMonitor",
                "事件: $tag, 平均处理时间: ${avgTime}ms, " +
                        "最大: ${metric.maxProcessingTime}ms, " +
                        "最小: ${metric.minProcessingTime}ms, " +
                        "总数: ${metric.eventCount}")
        }
    }
}
