// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the camera screen; there is no camera here, so it reports an error and closes.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.camera;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public class CameraActivity extends Activity {
    public static IUIKitCallback<Object> mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallBack != null) mCallBack.onError("TUIChat", -1, "no camera");
        setResult(RESULT_CANCELED);
        finish();
    }
}
