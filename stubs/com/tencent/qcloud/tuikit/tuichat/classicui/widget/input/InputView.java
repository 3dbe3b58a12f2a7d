// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the chat input: text with send, album, camera, calls, gift panel and WeChat actions.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.util.List;

public class InputView extends LinearLayout {
    public interface OnInputViewListener {
        void onStartGroupMemberSelectActivity();

        void onUpdateChatBackground();

        boolean onStartRecordAudio();

        void onOpenAlbum();

        void onStartCapture();

        /** 1 voice, 2 video. */
        void onStartCall(int callType);

        void onSendWechat(int status);
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    private final EditText editText;
    private final TextView album, capture, audioCall, videoCall, videoFree, gift, wechat;
    private final FrameLayout giftContainer;
    private OnInputViewListener listener;
    private MessageHandler messageHandler;
    private ChatInfo chatInfo;
    private Fragment giftFragment;
    private int wechatStatus;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout textRow = new LinearLayout(context);
        editText = new EditText(context);
        textRow.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) return;
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
            editText.setText("");
        });
        textRow.addView(send);
        addView(textRow);
        LinearLayout actions = new LinearLayout(context);
        album = action(actions, "相册", v -> listener.onOpenAlbum());
        capture = action(actions, "拍摄", v -> listener.onStartCapture());
        audioCall = action(actions, "语音通话", v -> listener.onStartCall(1));
        videoCall = action(actions, "视频通话", v -> listener.onStartCall(2));
        videoFree = action(actions, "免费", null);
        gift = action(actions, "礼物", v -> toggleGiftPanel());
        wechat = action(actions, "微信", v -> listener.onSendWechat(wechatStatus));
        videoFree.setVisibility(GONE);
        wechat.setVisibility(GONE);
        addView(actions);
        giftContainer = new FrameLayout(context);
        giftContainer.setId(View.generateViewId());
        giftContainer.setVisibility(GONE);
        addView(giftContainer);
    }

    private TextView action(LinearLayout row, String label, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(label);
        view.setPadding(16, 16, 16, 16);
        if (click != null) view.setOnClickListener(v -> {
            if (listener != null) click.onClick(v);
        });
        row.addView(view);
        return view;
    }

    private void toggleGiftPanel() {
        if (giftFragment == null) return;
        if (giftContainer.getVisibility() == VISIBLE) {
            giftContainer.setVisibility(GONE);
            return;
        }
        hideSoftInput();
        giftContainer.setVisibility(VISIBLE);
        if (!giftFragment.isAdded()) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(giftContainer.getId(), giftFragment).commitAllowingStateLoss();
        }
    }

    public void setOnInputViewListener(OnInputViewListener listener) {
        this.listener = listener;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** Shows the chat's draft. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        DraftInfo draft = info.getDraft();
        editText.setText(draft == null || draft.getDraftText() == null ? "" : draft.getDraftText());
    }

    /** Keeps the unsent text as the chat's draft. */
    public void setDraft() {
        // In this stub the draft only goes onto the ChatInfo, unlike TUIChat, whose setDraft also
        // saves it to the conversation through the IM SDK.
        if (chatInfo == null) return;
        DraftInfo draft = new DraftInfo();
        draft.setDraftText(editText.getText().toString());
        draft.setDraftTime(System.currentTimeMillis() / 1000);
        chatInfo.setDraft(draft);
    }

    public void disableAudioCall(boolean disable) {
        audioCall.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableVideoCall(boolean disable) {
        videoCall.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableMoreInput(boolean disable) {
        album.setVisibility(disable ? GONE : VISIBLE);
        capture.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableSendGiftAction(boolean disable) {
        gift.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableSendWechat(boolean disable, int status) {
        wechat.setVisibility(disable ? GONE : VISIBLE);
        wechatStatus = status;
    }

    public void showVideoCallFreeLabel(boolean show) {
        videoFree.setVisibility(show && videoCall.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    public boolean isDisableVideoRecordAction() {
        // This stub always returns false, unlike TUIChat, where it gives the flag set by
        // disableVideoRecordAction.
        return false;
    }

    public void replaceGiftInput(Fragment fragment) {
        giftFragment = fragment;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    public void onEmptyClick() {
        hideSoftInput();
        giftContainer.setVisibility(GONE);
    }

    public void appendText(String text) {
        editText.append(text);
    }

    /** Adds an @-mention for each selected member. */
    public void updateInputText(List<String> names, List<String> ids) {
        // This stub ignores the ids, unlike TUIChat, which keeps them so the sent group message
        // carries the mentioned users.
        if (names == null) return;
        for (String name : names) editText.append("@" + name + " ");
    }

    /** A video message from a file, or null when the file doesn't exist. */
    public static TUIMessageBean buildVideoMessage(String videoPath) {
        if (videoPath == null || !new File(videoPath).exists()) return null;
        // This stub passes no snapshot, size or duration, unlike TUIChat, which reads them from
        // the video file before building the message.
        return ChatMessageBuilder.buildVideoMessage("", videoPath, 0, 0, 0);
    }
}
