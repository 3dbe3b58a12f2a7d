// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): unread counts of the local conversations.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final Map<String, Long> unread = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    /** The conversations "c2c_" + user id asked for, with their unread counts. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> result = new ArrayList<>();
        for (String id : conversationIDList) result.add(conversation(id.startsWith("c2c_") ? id.substring(4) : id));
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }

    /** The conversations with unread messages (one page holds them all). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> result = new ArrayList<>();
        synchronized (unread) {
            for (String userID : unread.keySet()) if (result.size() < count) result.add(conversation(userID));
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(new V2TIMConversationResult(result)));
    }

    /** Marking unread gives a read conversation one unread message; clearing the mark reads it. */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark, V2TIMValueCallback<Object> callback) {
        for (String id : conversationIDList) {
            String userID = id.startsWith("c2c_") ? id.substring(4) : id;
            synchronized (unread) {
                if (enableMark && !unread.containsKey(userID)) unread.put(userID, 1L);
                if (!enableMark) unread.remove(userID);
            }
        }
        changed();
        if (callback != null) V2TIMManager.runOnMain(() -> callback.onSuccess(null));
    }

    private V2TIMConversation conversation(String userID) {
        V2TIMConversation c = new V2TIMConversation();
        c.userID = userID;
        synchronized (unread) {
            Long n = unread.get(userID);
            c.unreadCount = n == null ? 0 : n.intValue();
        }
        return c;
    }

    private void changed() {
        long total = 0;
        synchronized (unread) {
            for (long n : unread.values()) total += n;
        }
        long result = total;
        for (V2TIMConversationListener l : listeners) V2TIMManager.runOnMain(() -> l.onTotalUnreadMessageCountChanged(result));
    }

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
        changed();
    }

    void read(String userID) {
        synchronized (unread) {
            if (userID == null) unread.clear(); else unread.remove(userID);
        }
        changed();
    }
}
