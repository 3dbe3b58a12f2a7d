// Stand-in for the TUIChat fork (TUIKit, IM service, not served): the base of the message view holders.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** Message appearance settings; 0 or null means the layout's own value. */
    public static class Properties {
        public int getAvatar() {
            return 0;
        }

        public int getAvatarRadius() {
            return 0;
        }

        public int[] getAvatarSize() {
            return null;
        }

        public int getChatContextFontSize() {
            return 0;
        }

        public int getRightChatContentFontColor() {
            return 0;
        }

        public int getLeftChatContentFontColor() {
            return 0;
        }
    }

    /**
     * Fixed defaults per holder here; TUIKit's holders share one instance the app configures.
     */
    protected final Properties properties = new Properties();
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    /** The layout of the message's content. */
    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
    }
}
