// Stand-in for the TUIChat fork (TUIKit, IM service, not served): turns an IM message into its message bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSayHelloMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage msg) {
        if (msg == null) return null;
        TUIMessageBean bean;
        String businessID = msg.getCustomElem() == null ? null : businessID(msg.getCustomElem().getData());
        if ("gift".equals(businessID)) {
            bean = new CustomGiftMessageBean();
        } else if ("say_hello".equals(businessID)) {
            bean = new CustomSayHelloMessageBean();
        } else if ("wechat".equals(businessID)) {
            bean = new CustomWechatMessageBean();
        } else if (MessageTypingBean.BUSINESS_ID.equals(businessID)) {
            bean = new MessageTypingBean();
        } else {
            // Any other message, image and video included, becomes a TextMessageBean here, where
            // TUIChat's parser gives each element type and each known custom businessID its own
            // bean.
            bean = new TextMessageBean();
        }
        bean.setCommonAttribute(msg);
        bean.onProcessMessage(msg);
        return bean;
    }

    private static String businessID(byte[] data) {
        try {
            JsonElement json = JsonParser.parseString(new String(data));
            JsonElement id = json.isJsonObject() ? ((JsonObject) json).get("businessID") : null;
            return id == null || !id.isJsonPrimitive() ? null : id.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
