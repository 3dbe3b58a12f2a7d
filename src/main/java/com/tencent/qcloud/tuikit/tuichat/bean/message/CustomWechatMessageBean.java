/*
 * Parses a custom message's JSON payload into a wechat record. The display string is a fixed
 * localized label rather than text from the payload, while wechatId and status are read from the
 * payload. Both getters return 0 when no record was parsed, so 0 also stands for "unknown".
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomWechatMessageBean extends TUIMessageBean {

    public CustomWechatMessage customWechatMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload is decoded with the platform default charset; a Gson failure below is logged
        // and leaves customWechatMessage null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        try {
            customWechatMessage = gson.fromJson(data, CustomWechatMessage.class);
        } catch (Exception e) {
            TUIChatLog.e("CustomWechatMessageBean", "exception e = " + e);
        }

        // A successful parse always shows the same label, whatever the payload holds.
        if (customWechatMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_wechat));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public long getWechatId() {
        return customWechatMessage == null ? 0 : customWechatMessage.wechatId;
    }

    /**
     * Replaces the base status with the payload's status; the holder reads the same field to
     * choose the lock icon, where 0 gives the unlock drawable.
     */
    @Override
    public int getStatus() {
        return customWechatMessage == null ? 0 : customWechatMessage.status;
    }

    public static class CustomWechatMessage implements Serializable {
        public String businessID = "wechat";

        /**
         * Both stay 0 when the JSON omits them.
         */
        public long wechatId = 0;
        public int status = 0;
    }
}
