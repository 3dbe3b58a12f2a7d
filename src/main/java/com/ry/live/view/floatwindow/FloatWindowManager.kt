/*
 * Keeps at most one view shown as a system overlay window. startFloatView first removes any
 * current view, then adds the new one only when it is non-null and overlay permission is granted;
 * floatView records the shown view and drives isShowing. The single instance is created lazily.
 */
package com.ry.live.view.floatwindow

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ry.live.tools.LiveTools

/** 通话悬浮窗：系统悬浮窗（需悬浮窗权限），可拖动 */
class FloatWindowManager private constructor() {

    private var floatView: View? = null

    fun startFloatView(context: Context, view: View?) {
        stopFloatView(context)
        if (view == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            // Anchored at the top end corner; y moves it below the status bar plus 80 dp, e.g. a
            // 72 px status bar at density 3 gives 72 + 240 = 312 px.
            gravity = Gravity.TOP or Gravity.END
            y = LiveTools.getStatusBarHeight() + LiveTools.dp2px(context, 80f)
        }
        wm.addView(view, params)
        // Recorded only after addView returns, so a failed add leaves isShowing false.
        floatView = view
    }

    fun stopFloatView(context: Context) {
        val view = floatView ?: return
        floatView = null
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(view)
    }

    fun isShowing() = floatView != null

    companion object {
        @get:JvmName("instance")
        val instance by lazy { FloatWindowManager() }

        @JvmStatic
        fun getInstance() = instance
    }
}
