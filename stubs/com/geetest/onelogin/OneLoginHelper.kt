// Stand-in for the GeeTest OneLogin SDK (vendor carrier sign-in service, not served): one-key login is unavailable here.
package com.geetest.onelogin

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import org.json.JSONObject

/** No carrier gateway here: every token request fails through the listener, as the SDK reports a failure. */
class OneLoginHelper private constructor() {
    private var listener: AbstractOneLoginListener? = null

    fun requestToken(activity: Activity, config: OneLoginThemeConfig?, listener: AbstractOneLoginListener) {
        this.listener = listener
        Handler(Looper.getMainLooper()).post {
            this.listener?.onResult(
                JSONObject().put("status", 500).put("errorCode", "-20200")
                    .put("msg", "one-key login is not available on this device")
            )
        }
    }

    fun removeOneLoginListener() {
        listener = null
    }

    companion object {
        private val instance = OneLoginHelper()

        @JvmStatic
        fun with() = instance
    }
}
