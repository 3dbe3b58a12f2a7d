/*
 * Calls the activity's takePhoto once the permission is granted; a denied request does nothing.
 */
package com.ry.message.base

import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

/**
 * 拍摄权限（录音）通过后打开相机，可拍照也可录像
 */
internal class CaptureCallback(private val activity: ChatBaseActivity<*, *>) : PermissionHelper.PermissionCallback {
    override fun onGranted() {
        activity.takePhoto(259)
    }

    override fun onDenied() {}
}
