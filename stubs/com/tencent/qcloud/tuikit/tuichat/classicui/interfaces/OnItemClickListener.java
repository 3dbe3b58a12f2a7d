// Stand-in for the TUIChat fork (TUIKit, IM service, not served): taps on messages, with the fork's callbacks.
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onRecallClick(View view, int position, int callType) {
    }

    default void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onTranslationLongClick(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onTextLinkClick(View view, int position, LinkDataBean linkData) {
    }

    default void onIncomeClick(View view) {
    }

    default void onLockWechatClick(View view, CustomWechatMessageBean customWechatMessageBean) {
    }
}
