/*
 * Starts a call of the given type on the activity once permission is granted; a denial does
 * nothing.
 */
package com.ry.message.base

import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

/**
 * 通话权限通过后发起通话
 */
internal class CallPermissionCallback(
    private val callType: Int,
    private val activity: ChatBaseActivity<*, *>
) : PermissionHelper.PermissionCallback {
    override fun onGranted() {
        activity.onStartCall(callType)
    }

    override fun onDenied() {}
}
