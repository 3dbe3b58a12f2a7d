// Stand-in for TUIConversation (TUIKit, IM service, not served): a conversation whose reply time ran out.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class TimeoutConversation implements Serializable {
    public String userId;
}
