// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): a local in-process IM; login state and user profiles.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No server: login succeeds for any user id and signature, messages stay in this process (see
 * {@link V2TIMMessageManager#simulateReceiveMessage} for an incoming one). Profiles are those seen on messages and
 * the self profile given through {@link #setSelfInfo}, and the accounts the app's server imports.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String loginUser;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Any user id and signature log in at once, unlike the Tencent IM SDK, which checks the
     * UserSig with its server before reporting success.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        profile(userID);
        runOnMain(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Sets the nickname and avatar that the logged-in user's messages carry. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser != null) {
            V2TIMUserFullInfo self = profile(loginUser);
            self.nickName = info.nickName;
            self.faceUrl = info.faceUrl;
        }
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = profile(id);
            // the accounts the app's server imports (com.ry.backend hands them over as system properties: it may run
            // in another class loader of this JVM)
            info.nickName = System.getProperty("im.nickname." + id, info.nickName);
            info.faceUrl = System.getProperty("im.faceUrl." + id, info.faceUrl);
            list.add(info);
        }
        runOnMain(() -> callback.onSuccess(list));
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }
}
