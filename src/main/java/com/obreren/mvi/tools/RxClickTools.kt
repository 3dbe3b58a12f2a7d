/*
 * Remembers when the last click was accepted and drops any click within windowDuration of it; the
 * returned Disposable removes the view's click listener.
 */
package com.obreren.mvi.tools

import android.os.SystemClock
import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 防抖点击：windowDuration 毫秒内只响应第一次点击；dispose 后移除监听
 */
object RxClickTools {
    private const val DEFAULT_WINDOW = 500L

    fun View.setOnShakeProofClickListener(
        windowDuration: Long = DEFAULT_WINDOW,
        click: ((View) -> Unit)? = null,
        block: ((View) -> Unit)? = null,
        listener: ((View) -> Unit)? = null,
        callback: ((View) -> Unit)? = null,
        onClick: ((View) -> Unit)? = null
    ): Disposable {
        // The first non-null lambda wins, with onClick ahead of the rest; with none given, clicks
        // still open a window but do nothing.
        val action = onClick ?: click ?: block ?: listener ?: callback ?: {}
        var last: Long? = null
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With the 500 ms default, clicks at 0, 300 and 600 ms run only the first and third.
            if (last == null || now - last!! >= windowDuration) {
                last = now
                action(it)
            }
        }
        return Disposable.fromAction { setOnClickListener(null) }
    }

    @JvmStatic
    fun setOnShakeProofClickListener(view: View, windowDuration: Long = DEFAULT_WINDOW, onClick: (View) -> Unit): Disposable =
        view.setOnShakeProofClickListener(windowDuration, onClick = onClick)
}
