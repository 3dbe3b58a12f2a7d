/*
 * Small helpers for the call screens: screen and status-bar sizes in pixels, dp-to-px conversion,
 * a foreground check and debounced click listeners. The click extensions are members of the
 * LiveTools object, so callers bring them into scope with with(LiveTools) before calling them on a
 * view.
 */
package com.ry.live.tools

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import com.obreren.mvi.tools.RxClickTools
import io.reactivex.rxjava3.disposables.Disposable

/** 通话模块的工具方法 */
object LiveTools {

    private const val SHAKE_PROOF_MS = 500L

    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        // The dimension is looked up by name in the system resources; if it is not found, id is 0
        // and the height is 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 is 4.5, plus
     * 0.5 gives 5 px.
     */
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** 本应用是否有进程在前台 */
    fun isAppRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.any {
            // Matches only a process named exactly as the package; a null process list gives
            // false.
            it.processName == context.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    /** 防抖点击：上次点击后 500ms 内的点击被忽略；dispose 后移除监听 */
    fun View.setOnShakeProofClickListener(callback: (View) -> Unit): Disposable =
        RxClickTools.setOnShakeProofClickListener(this, SHAKE_PROOF_MS, callback)

    /**
     * Adapts an OnClickListener to the lambda form, with the same debounce window and Disposable.
     */
    fun View.setOnShakeProofClickListener(listener: View.OnClickListener) =
        setOnShakeProofClickListener(callback = { listener.onClick(it) })
}

fun Context.toastShort(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
