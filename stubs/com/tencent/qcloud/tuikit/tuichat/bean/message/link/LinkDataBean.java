// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the action behind a link in a message (the fork's addition).
package com.tencent.qcloud.tuikit.tuichat.bean.message.link;

import java.io.Serializable;
import java.util.Map;

public class LinkDataBean implements Serializable {
    /** 1 native page, 2 web page, 3 dialog, 4 copy, 5 server request. */
    public int type;
    public String link;
    public Map<String, String> data;
    public String remindText;
}
