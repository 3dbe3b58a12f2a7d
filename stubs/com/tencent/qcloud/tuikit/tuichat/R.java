// Stand-in for the TUIChat fork (TUIKit, IM service, not served): resource ids it names (no committed R has them, except tvContent; the rest in a free range of the app's id space).
package com.tencent.qcloud.tuikit.tuichat;

public final class R {
    public static final class attr {
        public static final int chat_self_msg_text_color = 0x7f040f01;
        public static final int chat_other_msg_text_color = 0x7f040f02;
    }

    public static final class drawable {
        public static final int icon_message_call_remind_audio = 0x7f080f00;
        public static final int icon_message_wechat_unlock = 0x7f080f01;
        public static final int icon_message_wechat_locked = 0x7f080f02;
        public static final int quick_reply_text_edit_bg = 0x7f080f03;
        public static final int quick_reply_text_bg = 0x7f080f04;
    }

    public static final class id {
        public static final int consLeft = 0x7f090f00;
        public static final int consRight = 0x7f090f01;
        public static final int bgViewLeft = 0x7f090f02;
        public static final int imgConfirmLeft = 0x7f090f03;
        public static final int bgViewRight = 0x7f090f04;
        public static final int imgConfirmRight = 0x7f090f05;
        public static final int left_user_icon_view = 0x7f090f06;
        public static final int right_user_icon_view = 0x7f090f07;
        public static final int quick_reply_view = 0x7f090f08;
        public static final int tvContent = 2131298003;
    }

    public static final class layout {
        public static final int message_adapter_content_wechat = 0x7f0c0f00;
        public static final int chat_input_quick_reply_layout = 0x7f0c0f01;
        public static final int chat_input_quick_reply_item_layout = 0x7f0c0f02;
    }

    public static final class string {
        public static final int custom_gift = 0x7f120f00;
        public static final int copy_success_tip = 0x7f120f01;
        public static final int forward_chats = 0x7f120f02;
        public static final int and_text = 0x7f120f03;
        public static final int forward_chats_c2c = 0x7f120f04;
        public static final int send_failed = 0x7f120f05;
        public static final int send_failed_file_not_exists = 0x7f120f06;
        public static final int custom_wechat = 0x7f120f07;
        public static final int no_support_msg = 0x7f120f08;
        public static final int quick_reply_edit = 0x7f120f09;
    }
}
