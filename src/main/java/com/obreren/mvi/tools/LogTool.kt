/*
 * Debug logging helpers that print to Android's error log only while SHOW_LOG is true. logI, logE,
 * logPrintJson and logPrintObject route through KLoge, which prefixes each message with the
 * calling file, line and method. logPrintObject serializes its argument with the shared lazy Gson
 * first.
 */
package com.obreren.mvi.tools

import android.util.Log
import com.google.gson.Gson
import java.util.Locale

var SHOW_LOG = false

val LOG_TAG by lazy { initLogTag() }

private fun initLogTag(): String {
    return "base-socket-mvi-lazy"
}


fun logI(vararg msg: Any) {
    if (SHOW_LOG) {
        KLoge("", *msg)
    }
}

fun logD(vararg msg: Any) {
    if (SHOW_LOG) {
        // Bypasses KLoge, so there is no caller prefix, just the arguments joined with spaces
        // under a fixed tag.
        Log.e(
            "old->",
            msg.joinToString(" ") { it.toString() },
        )
    }
}

fun logE(vararg msg: Any) {
    if (SHOW_LOG) {
        KLoge("", *msg)
    }
}

fun logPrintJson(tag: String, msg: Any?) {
    if (SHOW_LOG) {
        KLoge(tag, msg)
    }
}

val gson: Gson by lazy {
    initGson()
}

private fun initGson(): Gson {
    return Gson()
}

fun <T> logPrintObject(tag: String = LOG_TAG, t: T) {
    if (SHOW_LOG) {
        logPrintJson(tag = tag, msg = gson.toJson(t))
    }
}

fun httpLog(tag: String = LOG_TAG, msg: String) {
    if (SHOW_LOG) {
        Log.e(tag, msg)
    }
}

/**
 * 默认的log打印
 *
 * 调用方式
 * KLoge("MyLogTag", "Log this", "This", "That")
 */
private fun KLoge(tag: String, vararg msg: Any?) {
    // Index 4 counts frames from the top of the current trace, so the reported location depends on
    // how many wrapper calls sit between the logging call and KLoge.
    val fileName = Thread.currentThread().stackTrace[4].fileName
    val methodName = Thread.currentThread().stackTrace[4].methodName
    val lineNumber = Thread.currentThread().stackTrace[4].lineNumber
    val className = fileName
    val logTag = "$className $tag lzy->"
    // Capitalizes only the first letter, e.g. "onCreate" becomes "OnCreate".
    val methodName1 = methodName.substring(0, 1).uppercase(Locale.getDefault()) + methodName.substring(1)
    val msgS = msg?.joinToString(" ") { it.toString() } ?: "Log with null Object"
    val logMsg = StringBuilder()
        .append("[ ($className:$lineNumber)#$methodName1 ] ")
        .apply {
            append(msgS)
        }.toString()
    Log.e(logTag, logMsg)
}
