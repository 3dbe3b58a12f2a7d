// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): unread counts of the local conversations.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Long> unread = new HashMap<>();

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (unread) {
            for (long n : unread.values()) total += n;
        }
        long result = total;
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }

    void received(String userID) {
        synchronized (unread) {
            Long n = unread.get(userID);
            unread.put(userID, n == null ? 1 : n + 1);
        }
    }

    void read(String userID) {
        synchronized (unread) {
            unread.remove(userID);
        }
    }
}
