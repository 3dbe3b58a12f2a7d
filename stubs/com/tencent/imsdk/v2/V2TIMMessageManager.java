// Stand-in for the Tencent IM SDK (native, IM cloud service, not served): messages kept per one-to-one conversation in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sending stores the message in the conversation with the receiver and hands it to the listeners (isSelf true).
 * {@link #simulateReceiveMessage} delivers a message from a peer: stored, counted unread, handed to the listeners.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data, description, extension);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.imageElem = new V2TIMImageElem(imagePath);
        return msg;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.videoElem = new V2TIMVideoElem(videoFilePath, snapshotPath, duration);
        return msg;
    }

    /**
     * groupID, priority and offlinePushInfo are ignored, and an empty receiver always fails, so no
     * group message can be sent here; the real SDK sends to the group when groupID is set and
     * receiver is empty.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) V2TIMManager.runOnMain(() -> callback.onError(6014, "not logged in or no receiver"));
            return message.msgID;
        }
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profile(self);
        message.sender = self;
        message.userID = receiver;
        message.self = true;
        message.nickName = info.nickName;
        message.faceUrl = info.faceUrl;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) store(receiver, message);
        V2TIMManager.runOnMain(() -> {
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(message);
            }
            deliver(message);
        });
        return message.msgID;
    }

    /**
     * Stand-in only: delivers message as received from fromUserID (nickName and faceUrl, when given, update that
     * user's profile). Build it with one of the create methods.
     */
    public void simulateReceiveMessage(String fromUserID, String nickName, String faceUrl, V2TIMMessage message) {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profile(fromUserID);
        if (nickName != null) info.nickName = nickName;
        if (faceUrl != null) info.faceUrl = faceUrl;
        message.sender = fromUserID;
        message.userID = fromUserID;
        message.self = false;
        message.nickName = info.nickName;
        message.faceUrl = info.faceUrl;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(fromUserID, message);
        if (!message.excludedFromUnreadCount) V2TIMManager.getConversationManager().received(fromUserID);
        V2TIMManager.runOnMain(() -> deliver(message));
    }

    /** Newest first, older than lastMsg (all when null), at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (conversations) {
            List<V2TIMMessage> all = conversations.get(userID);
            // Pages only the list kept in this process, and lastMsg matches only the very object
            // stored here: any other object gives an empty page, since indexOf's -1 is clamped to
            // 0. The real SDK reads its local store and the cloud history.
            int end = all == null ? 0 : lastMsg == null ? all.size() : Math.max(0, all.indexOf(lastMsg));
            for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(all.get(i));
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().read(userID);
        if (callback != null) V2TIMManager.runOnMain(callback::onSuccess);
    }

    /** All conversations count as read. */
    public void markAllMessageAsRead(V2TIMCallback callback) {
        V2TIMManager.getConversationManager().read(null);
        if (callback != null) V2TIMManager.runOnMain(callback::onSuccess);
    }

    private final Map<String, Integer> receiveOpts = new HashMap<>();

    /**
     * The option is only recorded for getC2CReceiveMessageOpt; simulateReceiveMessage delivers and
     * counts every message regardless, while the real SDK applies it to delivery.
     */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        synchronized (receiveOpts) {
            for (String id : userIDList) receiveOpts.put(id, opt);
        }
        if (callback != null) V2TIMManager.runOnMain(callback::onSuccess);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        synchronized (receiveOpts) {
            for (String id : userIDList) {
                V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
                info.userID = id;
                Integer opt = receiveOpts.get(id);
                info.c2CReceiveMessageOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
                result.add(info);
            }
        }
        V2TIMManager.runOnMain(() -> callback.onSuccess(result));
    }

    private V2TIMMessage create(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.msgID = UUID.randomUUID().toString();
        msg.elemType = elemType;
        return msg;
    }

    private void store(String userID, V2TIMMessage message) {
        synchronized (conversations) {
            List<V2TIMMessage> list = conversations.get(userID);
            if (list == null) conversations.put(userID, list = new ArrayList<>());
            list.add(message);
        }
    }

    private void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
    }
}
