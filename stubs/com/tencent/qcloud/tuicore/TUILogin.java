// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): logs in to the local IM stand-in and reports the connection.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    /**
     * sdkAppId is ignored, and userSig only reaches the local login, which accepts any; TUILogin
     * proper signs in to the IM cloud with them.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        TUIConfig.setAppContext(context);
        TUICore.notifyEvent("eventConnectionStateChanged", "eventSubKeyConnecting", null);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setNickname(TUIConfig.getSelfNickName());
                info.setFaceUrl(TUIConfig.getSelfFaceUrl());
                V2TIMManager.getInstance().setSelfInfo(info, null);
                TUICore.notifyEvent("eventConnectionStateChanged", "eventSubKeyConnectSuccess", null);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                TUICore.notifyEvent("eventConnectionStateChanged", "eventSubKeyConnectFailed", null);
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
