/*
 * Ends the session. logout clears stored user data on the calling thread, then on the main looper
 * logs out of IM and opens the login page. changeEvn switches the base host group before logging
 * out.
 */
package com.obreren.common

import android.os.Handler
import android.os.Looper
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.callback.IMCallBack
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.backup.BackupHostUtils

/**
 * 退出登录：清除本地用户信息，退出 IM（有 IM 服务时），回到登录页。
 * 可在任意线程调用（如网络拦截器里的 401），跳转在主线程进行。
 */
fun logout() {
    MMKVUser.clear()
    Handler(Looper.getMainLooper()).post {
        // If fetching the IM provider throws, or it returns null, the IM logout is skipped and the
        // login page still opens.
        runCatching { RouterTools.Message.getIMProvider(null) }.getOrNull()?.logoutIM(object : IMCallBack {})
        RouterTools.Main.startLoginActivity(null)
    }
}

/**
 * 切换正式 / 测试环境（MMKVDevice.isRelease 已写入）：回到主域名组并退出登录
 */
fun changeEvn() {
    BackupHostUtils.instance.switchBaseHostGroup()
    logout()
}
