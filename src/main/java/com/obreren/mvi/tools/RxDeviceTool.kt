/*
 * The screen width comes from the context's display metrics in pixels, and the version name comes
 * from the package manager.
 */
package com.obreren.mvi.tools

import android.content.Context

/**
 * 设备信息
 */
object RxDeviceTool {

    /** 屏幕宽度（px） */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidths(context: Context): Int = getScreenWidth(context)

    /** 应用版本名 */
    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        // A lookup failure and a null versionName both give an empty string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
