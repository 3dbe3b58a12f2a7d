// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the list of a chat's messages: a text row each, the
// app's own holders for its WeChat card and say-hello messages.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSayHelloMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomSayHelloMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomWechatMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;
    private OnForwardListener onForwardListener;

    public interface OnForwardListener {
        void onForward(TUIMessageBean message);
    }

    public MessageRecyclerView(Context context) {
        super(context);
        // Unlike TUIChat, this list fetches no older messages when scrolled to the top; it shows
        // only what setMessages gives it.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageBaseHolder>() {
            @Override
            public int getItemViewType(int position) {
                TUIMessageBean msg = messages.get(position);
                return msg instanceof CustomWechatMessageBean ? 1 : msg instanceof CustomSayHelloMessageBean ? 2 : 0;
            }

            @NonNull
            @Override
            public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    return new CustomWechatMessageHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.message_adapter_content_wechat, parent, false));
                }
                TextView text = new TextView(parent.getContext());
                int pad = ScreenUtil.dip2px(8);
                text.setPadding(pad * 2, pad, pad * 2, pad);
                text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return viewType == 2 ? new CustomSayHelloMessageHolder(text) : new TextMessageHolder(text);
            }

            /** Positions passed on count from 1, as TUIKit's list has a header row at 0. */
            @Override
            public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
                holder.setOnItemClickListener(onItemClickListener);
                holder.layoutViews(messages.get(position), position + 1);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!list.isEmpty()) scrollToPosition(list.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setOnForwardListener(OnForwardListener listener) {
        onForwardListener = listener;
    }

    /** A menu to copy the message's text or forward the message. */
    public void showItemPopMenu(int index, TUIMessageBean messageInfo, View view) {
        // This stub offers only copy and forward, unlike TUIChat, whose menu also has actions such
        // as delete, recall, multi-select and reply.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.onGetDisplayString()));
            return true;
        });
        if (onForwardListener != null) menu.getMenu().add("转发").setOnMenuItemClickListener(item -> {
            onForwardListener.onForward(messageInfo);
            return true;
        });
        menu.show();
    }

    /** No translation service here: nothing to show. */
    public void showTranslationItemPopMenu(int index, TUIMessageBean messageInfo, View view) {
    }
}
