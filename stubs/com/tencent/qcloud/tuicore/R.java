// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): resource ids it names (no committed R has them; ids in a free range of the app's id space).
package com.tencent.qcloud.tuicore;

public final class R {
    public static final class attr {
        public static final int core_default_user_icon = 0x7f040f00;
    }
}
