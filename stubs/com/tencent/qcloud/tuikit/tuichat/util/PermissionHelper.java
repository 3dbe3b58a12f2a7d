// Stand-in for the TUIChat fork (TUIKit, IM service, not served): reports whether a permission is already granted (no permission prompt here).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** 1 microphone, 2 camera; other types (storage, album) need no runtime permission here. */
    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = type == PERMISSION_MICROPHONE ? Manifest.permission.RECORD_AUDIO
                : type == PERMISSION_CAMERA ? Manifest.permission.CAMERA : null;
        if (permission == null || ContextCompat.checkSelfPermission(TUIChatService.getAppContext(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
