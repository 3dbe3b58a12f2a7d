/*
 * Tells whether a millisecond timestamp falls on today's date by comparing year and day-of-year in
 * the default time zone.
 */
package com.obreren.common.tools

import java.util.Calendar

/**
 * 日期工具
 */
object DateTools {

    /** time（毫秒）是否是今天 */
    fun isSameDate(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
