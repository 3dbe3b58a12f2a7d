// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the chat screen: title bar, message list over a background, quick replies and input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatQuickReply;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {
    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<TUIMessageBean> messages, boolean onlyForTranslation);
    }

    private final TitleBarLayout titleBar;
    private final ImageView backgroundView;
    private final MessageRecyclerView messageLayout;
    private final QuickReplyLayout quickReplyLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    /** Shows that the peer is typing (status 1) in place of the chat name. */
    public final ChatPresenter.TypingListener mTypingListener = status -> {
        if (chatInfo != null) getTitleBar().getMiddleTitle().setText(status == 1 ? "对方正在输入..." : chatInfo.getChatName());
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
        FrameLayout content = new FrameLayout(context);
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        messageLayout = new MessageRecyclerView(context);
        content.addView(messageLayout, new FrameLayout.LayoutParams(-1, -1));
        addView(content, new LayoutParams(-1, 0, 1));
        quickReplyLayout = new QuickReplyLayout(context);
        addView(quickReplyLayout);
        inputLayout = new InputView(context);
        addView(inputLayout);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    /**
     * This stub only shows the title bar, unlike TUIChat, whose initDefault also sets up the back
     * action, the message adapter and the input's send handling.
     */
    public void initDefault() {
        titleBar.setVisibility(VISIBLE);
    }

    /** Messages of the presenter's chat show in the list; quick replies go to its notify handle. */
    public void setPresenter(ChatPresenter chatPresenter) {
        presenter = chatPresenter;
        presenter.setMessageListener(messageLayout::setMessages);
        quickReplyLayout.setQuickReplyClickListener(new QuickReplyLayout.QuickReplyClickListener() {
            @Override
            public void onClickContent(ChatQuickReply reply) {
                if (presenter.getChatBusinessNotifyHandle() != null) presenter.getChatBusinessNotifyHandle().onQuickReplySend(reply);
            }

            @Override
            public void onClickEdit() {
                if (presenter.getChatBusinessNotifyHandle() != null) presenter.getChatBusinessNotifyHandle().onQuickReplyEdit();
            }
        });
    }

    /**
     * No history is loaded here, unlike TUIChat, whose setChatInfo also has the presenter load the
     * chat's messages.
     */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.setTitle(info.getChatName(), ITitleBarLayout.Position.MIDDLE);
        inputLayout.setChatInfo(info);
    }

    public void sendMessage(TUIMessageBean msg, boolean retry) {
        if (presenter == null) return;
        presenter.sendMessage(msg, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode + ", " + errMsg);
            }
        });
    }

    /** Forwarding one message (from its menu) asks the listener to pick the target chats. */
    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        messageLayout.setOnForwardListener(msg -> listener.onStartForwardSelectActivity(0, Collections.singletonList(msg), false));
    }

    public void exitChat() {
        inputLayout.setDraft();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public QuickReplyLayout getQuickReplyLayout() {
        return quickReplyLayout;
    }

    public ImageView getBackgroundView() {
        return backgroundView;
    }
}
