// Stand-in for the app's ShuMeng module com.ry.shumeng (device risk-label SDK wrapper, absent): no risk label.
package com.ry.shumeng

import android.content.Context
import android.os.Handler
import android.os.Looper

object ShuMengHelper {
    /** Answers with no query id, so no risk label is reported. */
    @JvmStatic
    fun getQueryID(context: Context, channel: String?, callback: (String?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(null) }
    }
}
