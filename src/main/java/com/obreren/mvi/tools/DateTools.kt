package com.obreren.mvi.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化
 */
object DateTools {

    /** 按 pattern（如 yyyy-MM-dd）格式化 date */
    fun convertString(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
