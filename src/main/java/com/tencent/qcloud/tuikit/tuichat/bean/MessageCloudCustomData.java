/*
 * Plain data holder for a message's cloud custom data, with public fields read and written
 * directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class MessageCloudCustomData {
    public int from;
    public String intimacyVal;

    private String msgTips;
    public String incomeText;

    public String lastText;

    public String labelText;
}
