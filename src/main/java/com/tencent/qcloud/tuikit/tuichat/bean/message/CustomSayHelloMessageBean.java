/*
 * Parses a custom message's JSON payload into a say-hello record and exposes the payload text as
 * the display string, along with its free flag. onProcessMessage must run before
 * onGetDisplayString or isFree return payload values. When parsing yields nothing, the display
 * text becomes the localized unsupported-message string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomSayHelloMessageBean extends TUIMessageBean {

    public CustomSayHelloMessage customTipsMessage;

    private Boolean isFree;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload bytes are decoded with the platform default charset before Gson parses them.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        try {
            // A parse failure is logged and leaves customTipsMessage as it was (null on a fresh
            // bean), so the else branch below supplies the fallback text.
            customTipsMessage = gson.fromJson(data, CustomSayHelloMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomSayHelloMessageBean", "exception e = " + e);
        }
        if (customTipsMessage != null) {
            TUIChatLog.i("CustomSayHelloMessageBean", "text = " + customTipsMessage.text);
            setExtra(customTipsMessage.text);
            // This stays null when the JSON has no isFree field.
            isFree = customTipsMessage.isFree;
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Returns a boxed Boolean that is null after a failed parse or when the flag was absent, so
     * callers that unbox it must check for null first.
     */
    public Boolean isFree() {
        return isFree;
    }

    public static class CustomSayHelloMessage implements Serializable {
        /**
         * Default businessID; Gson replaces it when the payload carries its own value.
         */
        public String businessID = "say_hello";
        public String text;

        public Boolean isFree;
    }
}
