/*
 * Plain holder for one quick reply: its id and the text shown on its chip.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatQuickReply {

    public long id;

    public String content;

}
