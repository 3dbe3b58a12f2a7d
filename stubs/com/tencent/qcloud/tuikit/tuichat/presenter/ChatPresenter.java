// Stand-in for the TUIChat fork (TUIKit, IM service, not served): loads, receives and sends the messages of one chat through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatQuickReply;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenter {
    /** The fork's prompts to the chat screen. */
    public interface ChatBusinessNotifyHandle {
        void onRechargeRemind(String chatId, boolean isRecallUser);

        void showGiftAnim(CustomGiftMessageBean giftMessage);

        void showExtraEffect(String extraEffect);

        void onQuickReplyEdit();

        void onQuickReplySend(ChatQuickReply quickReply);

        void onRechargeVipRemind();

        void onUnAuthRemind();
    }

    public interface TypingListener {
        void onTyping(int status);
    }

    public interface MessageListener {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatBusinessNotifyHandle businessNotifyHandle;
    private TypingListener typingListener;
    private MessageListener messageListener;
    private boolean chatShow;

    /** Messages of this chat, sent or received, join the list; a peer's gift also plays its animation. */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo == null || !chatInfo.getId().equals(msg.getUserID())) return;
            TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
            if (bean instanceof MessageTypingBean) {
                if (typingListener != null) typingListener.onTyping(((MessageTypingBean) bean).getTypingStatus());
                return;
            }
            messages.add(bean);
            changed();
            if (!msg.isSelf() && chatShow) V2TIMManager.getMessageManager().markC2CMessageAsRead(msg.getUserID(), null);
            if (!msg.isSelf() && bean instanceof CustomGiftMessageBean && businessNotifyHandle != null) {
                businessNotifyHandle.showGiftAnim((CustomGiftMessageBean) bean);
            }
        }
    };

    public void setChatBusinessNotifyHandle(ChatBusinessNotifyHandle handle) {
        businessNotifyHandle = handle;
    }

    public ChatBusinessNotifyHandle getChatBusinessNotifyHandle() {
        return businessNotifyHandle;
    }

    public void setTypingListener(TypingListener listener) {
        typingListener = listener;
    }

    public void setMessageListener(MessageListener listener) {
        messageListener = listener;
        changed();
    }

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void unInitListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void reset() {
        chatInfo = null;
        messages.clear();
        changed();
    }

    /** Loads the conversation's stored messages, oldest first. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        // One batch of at most 100 messages with no paging, where TUIChat's presenter loads older
        // pages as the list scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                if (info != chatInfo) return;
                messages.clear();
                for (V2TIMMessage msg : list) {
                    TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                    if (!(bean instanceof MessageTypingBean)) messages.add(bean);
                }
                Collections.reverse(messages);
                changed();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** While the chat is shown its received messages count as read. */
    public void setChatFragmentShow(boolean show) {
        chatShow = show;
        if (show && chatInfo != null) V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<? super TUIMessageBean> callback) {
        if (chatInfo == null) {
            if (callback != null) callback.onError("TUIChat", -1, "no chat");
            return;
        }
        send(message.getV2TIMMessage(), chatInfo.getId(), message, callback);
    }

    /** Sends a copy of each message to the conversation conversationKey (a user id, or "c2c_" + user id). */
    public void forwardMessage(List<TUIMessageBean> messageList, boolean isGroup, String conversationKey, String title,
                               int forwardMode, boolean selfConversation, boolean onlyForTranslation,
                               IUIKitCallback<? super TUIMessageBean> callback) {
        // Every message is forwarded alone to a one-to-one chat: isGroup, title, forwardMode,
        // selfConversation and onlyForTranslation are ignored here, unlike TUIChat, which can also
        // forward to groups and merge several messages into one.
        String userID = conversationKey.startsWith("c2c_") ? conversationKey.substring(4) : conversationKey;
        for (TUIMessageBean bean : messageList) {
            V2TIMMessage copy = copy(bean.getV2TIMMessage());
            send(copy, userID, ChatMessageParser.parseMessage(copy), callback);
        }
    }

    private void send(V2TIMMessage msg, String userID, TUIMessageBean bean, IUIKitCallback<? super TUIMessageBean> callback) {
        V2TIMManager.getMessageManager().sendMessage(msg, userID, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                bean.setCommonAttribute(sent);
                if (callback != null) callback.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                bean.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                if (callback != null) callback.onError("TUIChat", code, desc);
            }
        });
    }

    private static V2TIMMessage copy(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return V2TIMManager.getMessageManager().createTextMessage(msg.getTextElem().getText());
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return V2TIMManager.getMessageManager().createImageMessage(msg.getImageElem().getPath());
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return V2TIMManager.getMessageManager().createVideoMessage(msg.getVideoElem().getVideoPath(), "mp4",
                        msg.getVideoElem().getDuration(), msg.getVideoElem().getSnapshotPath());
            default:
                return V2TIMManager.getMessageManager().createCustomMessage(msg.getCustomElem().getData(),
                        msg.getCustomElem().getDescription(), msg.getCustomElem().getExtension());
        }
    }

    private void changed() {
        if (messageListener != null) messageListener.onMessagesChanged(new ArrayList<>(messages));
    }
}
