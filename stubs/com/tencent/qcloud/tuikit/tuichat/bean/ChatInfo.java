// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the chat a screen shows, with the fork's c2CType.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    /** 1 one-to-one, 2 group. */
    private int type = 1;
    private String id;
    private String chatName;
    private String faceUrl;
    /** 0 ordinary chat, 1 service account, 2 notice account, 3 business conversation. */
    private int c2CType;
    private boolean topChat;
    private DraftInfo draft;
    private TUIMessageBean locateMessage;
    private List<Object> atInfoList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getC2CType() {
        return c2CType;
    }

    public void setC2CType(int c2CType) {
        this.c2CType = c2CType;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public List<Object> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<Object> atInfoList) {
        this.atInfoList = atInfoList;
    }
}
