// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): conversation events.
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
