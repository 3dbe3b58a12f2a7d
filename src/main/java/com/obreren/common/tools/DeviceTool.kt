/*
 * Reads the channel value from the app's manifest meta-data. It returns an empty string when the
 * value is absent or the lookup throws.
 */
package com.obreren.common.tools

import android.content.Context
import android.content.pm.PackageManager

/**
 * 设备与安装包信息
 */
object DeviceTool {
    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    /** 清单 meta-data 中的渠道号，没有时为空串 */
    @JvmStatic
    fun getAppMetaData(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(CHANNEL_KEY)?.toString() ?: ""
    } catch (e: Exception) {
        ""
    }
}
