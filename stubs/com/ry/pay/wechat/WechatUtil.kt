// Stand-in for the app's WeChat module com.ry.pay.wechat (WeChat OpenSDK sign-in wrapper, absent): WeChat sign-in gives no code.
package com.ry.pay.wechat

import android.content.Context
import android.os.Handler
import android.os.Looper

/** No WeChat app or service here: a sign-in request answers with a null code and the state sent. */
class WechatUtil private constructor() {
    fun createApi(context: Context, appId: String) {}

    fun wechatServerLogin(state: String, callback: (code: String?, state: String?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(null, state) }
    }

    fun destroy() {}

    companion object {
        private val instance = WechatUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
