/*
 * Renders a say-hello message as a text bubble, reusing TextMessageHolder's msgBodyText.
 * layoutVariableViews picks a theme text colour for self or other, applies any font size and
 * colour overrides set in properties, then fills the text from the parsed payload. If that is
 * empty it uses the bean's extra, and failing that a built-in fixed string. Text selection is
 * attached only outside forward and reply-detail modes.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSayHelloMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

public class CustomSayHelloMessageHolder extends TextMessageHolder {

    public CustomSayHelloMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof CustomSayHelloMessageBean)) {
            return;
        }
        final CustomSayHelloMessageBean customMessage = (CustomSayHelloMessageBean) msg;
        // The self colour applies only in normal mode; forwarded or reply-detail views use the
        // other colour even for one's own messages.
        if (!isForwardMode && !isReplyDetailMode && customMessage.isSelf()) {
            int selfMsgTextColor = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color);
            int selfMsgTextColorResId =  msgBodyText.getResources().getColor(selfMsgTextColor);
            msgBodyText.setTextColor(selfMsgTextColorResId);
        } else {
            int otherMsgTextColor = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color);
            int otherMsgTextColorResId =  msgBodyText.getResources().getColor(otherMsgTextColor);
            msgBodyText.setTextColor(otherMsgTextColorResId);
        }
        msgBodyText.setVisibility(View.VISIBLE);
        // A value of 0 means "not configured", so the size and colours set above are kept.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        // This check uses isSelf alone, so in forward or reply-detail mode a configured right
        // colour still overrides the other colour chosen above.
        if (customMessage.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        // Long press selects all the text and returns true to consume the event. The helper can be
        // null before setSelectableTextHelper has run on this holder.
        msgArea.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (selectableTextHelper != null) {
                    selectableTextHelper.selectAll();
                }
                return true;
            }
        });

        // The text comes first from the parsed payload, then from extra, which after a failed
        // parse holds the unsupported-message string.
        String content = null;
        if (customMessage.customTipsMessage != null) {
            content = customMessage.customTipsMessage.text;
        }
        if (content == null || content.isEmpty()) {
            content = customMessage.getExtra();
        }
        if (content == null || content.isEmpty()) {
            // Returns early and skips emoji handling and selection setup.
            msgBodyText.setText("\u5411\u4f60\u6253\u62db\u547c");
            return;
        }

        // Sets the text through the emoji handler; its boolean result is passed on to
        // setSelectableTextHelper.
        boolean isOnlyEmoji = FaceManager.handlerEmojiText(msgBodyText, content, false);
        if (isForwardMode || isReplyDetailMode) {
            return;
        }

        setSelectableTextHelper(msg, msgBodyText, position, isOnlyEmoji);
    }
}
