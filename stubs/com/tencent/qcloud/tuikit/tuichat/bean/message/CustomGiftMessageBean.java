// Stand-in for the TUIChat fork (TUIKit, IM service, not served): a gift message (the fork's addition).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class CustomGiftMessageBean extends TUIMessageBean {
    public CustomGiftMessage customGiftMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    /** The display text is the description the sender gave (gift label + title). */
    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        try {
            customGiftMessage = new Gson().fromJson(new String(msg.getCustomElem().getData()), CustomGiftMessage.class);
        } catch (RuntimeException ignored) {
        }
        setExtra(msg.getCustomElem().getDescription());
    }

    public String getSvga() {
        return customGiftMessage == null ? "" : customGiftMessage.svga;
    }

    public int getGiftNumber() {
        return customGiftMessage == null ? 0 : customGiftMessage.giftNumber;
    }

    public static class CustomGiftMessage implements Serializable {
        public String businessID = "gift";
        public String title;
        public String svga;
        public int giftNumber;
        public long price;
    }
}
