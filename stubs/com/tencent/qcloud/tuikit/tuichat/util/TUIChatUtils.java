// Stand-in for the TUIChat fork (TUIKit, IM service, not served): chat type helpers.
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatUtils {
    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }
}
