// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): the app context and the self profile.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;
    private static String selfNickName;
    private static String selfFaceUrl;
    private static int gender;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }

    public static void setSelfFaceUrl(String faceUrl) {
        selfFaceUrl = faceUrl;
    }

    public static void setGender(int value) {
        gender = value;
    }
}
