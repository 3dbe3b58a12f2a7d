// Stand-in for the TUIChat fork (TUIKit, IM service, not served): emoji text; no emoji images here, so the text is shown as it is.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    /** Returns whether the text is only emoji (never, without emoji images). */
    public static boolean handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content);
        return false;
    }
}
