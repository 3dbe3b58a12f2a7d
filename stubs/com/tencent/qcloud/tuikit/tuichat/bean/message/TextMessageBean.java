// Stand-in for the TUIChat fork (TUIKit, IM service, not served): a text message; image, video and unknown custom messages show a placeholder text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                setExtra("[视频]");
                break;
            default:
                String desc = msg.getCustomElem() == null ? null : msg.getCustomElem().getDescription();
                setExtra(desc == null || desc.isEmpty() ? "[自定义消息]" : desc);
        }
    }
}
