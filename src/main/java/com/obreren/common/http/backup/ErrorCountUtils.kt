/*
 * Counts network errors and, on every third, rotates to the next standby host group, returning to
 * the base group after the last. The count is changed only inside the synchronized addError.
 */
package com.obreren.common.http.backup

import com.obreren.mvi.tools.logE

/**
 * 网络错误计数：累计 MAX_ERROR_COUNT 次连接 / 超时 / 5xx 错误后切换到下一个域名组（备用域名依次轮换，最后回到主域名）
 */
object ErrorCountUtils {
    private const val MAX_ERROR_COUNT = 3
    private var errorCount = 0

    @JvmStatic
    @Synchronized
    fun addError(name: String) {
        logE("ErrorCountUtils", "$name ${errorCount + 1}")
        if (++errorCount < MAX_ERROR_COUNT) return
        errorCount = 0
        val utils = BackupHostUtils.instance
        if (!utils.hasStandbyHostGroup()) return
        val list = utils.getStandbyHostGroupList()
        val next = list.indexOf(utils.getOnUseHostGroup()) + 1
        // If the group in use is not in the list, indexOf gives -1 and next is 0, so the first
        // standby group is chosen.
        if (next < list.size) utils.switchUseHostGroup(list[next]) else utils.switchBaseHostGroup()
    }
}
