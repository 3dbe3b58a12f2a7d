// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): a one-to-one conversation and its unread count.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final long V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 0x2;

    String userID;
    int unreadCount;

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
