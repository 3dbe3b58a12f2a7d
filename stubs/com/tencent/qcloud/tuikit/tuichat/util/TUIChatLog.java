// Stand-in for the TUIChat fork (TUIKit, IM service, not served): log lines of the chat module.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void v(String tag, String msg) {
        Log.v("TUIChat-" + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d("TUIChat-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i("TUIChat-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, msg);
    }
}
