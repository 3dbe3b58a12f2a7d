// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the peer's typing state, sent as a custom message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageTypingBean extends TUIMessageBean {
    public static final String BUSINESS_ID = "user_typing_status";
    private int typingStatus;

    @Override
    public String onGetDisplayString() {
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        try {
            Typing typing = new Gson().fromJson(new String(msg.getCustomElem().getData()), Typing.class);
            if (typing != null) typingStatus = typing.typingStatus;
        } catch (RuntimeException ignored) {
        }
    }

    /** 1 typing, 0 stopped. */
    public int getTypingStatus() {
        return typingStatus;
    }

    private static class Typing {
        int typingStatus;
    }
}
