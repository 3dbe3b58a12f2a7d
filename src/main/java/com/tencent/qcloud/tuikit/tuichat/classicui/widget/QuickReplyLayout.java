/*
 * Horizontal strip of quick-reply chips shown with the chat input. initViews builds a RecyclerView
 * whose adapter puts an edit chip at position 0 and the replies after it, so each adapter position
 * is the list index plus one. updateQuickReply replaces the list. Tapping a reply passes it to the
 * QuickReplyClickListener and then removes it from the strip. The listener must be set before any
 * chip is tapped, because the click handlers call it directly.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatQuickReply;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyLayout extends LinearLayout {

    private QuickReplyAdapter mAdapter;
    private long mLastClickTime = 0;

    private QuickReplyClickListener mQuickReplyClickListener;

    public QuickReplyLayout(Context context) {
        super(context);
        initViews(context);
    }

    public QuickReplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public QuickReplyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.chat_input_quick_reply_layout, this);
        RecyclerView recyclerView = findViewById(R.id.quick_reply_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // 10dp is split as half on each side of every chip, so neighbouring chips sit 10dp apart
        // and the two ends get half that.
        recyclerView.addItemDecoration(new HorizontalDecoration(ScreenUtil.dip2px(10)));
        mAdapter = new QuickReplyAdapter();
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Only mAdapter is checked; the list must not be null, because setDataSource calls addAll on
     * it. Its items are copied into the adapter's own list, so later changes to the caller's list
     * do not show.
     */
    public void updateQuickReply(List<ChatQuickReply> quickReplyList) {
        if (mAdapter != null) {
            mAdapter.setDataSource(quickReplyList);
        }
    }

    public static class HorizontalDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        public HorizontalDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Integer division: 30px gives 15 on each side, while an odd 25px gives 12 + 12 and
            // drops one pixel.
            outRect.left = (int) (space / 2);
            outRect.right = (int) (space / 2);
        }

    }

    class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ViewHolder> {

        /**
         * Holds only the replies; the edit chip is not stored here.
         */
        private final List<ChatQuickReply> mDataSource = new ArrayList<>();

        public void setDataSource(List<ChatQuickReply> quickReplyList) {
            mDataSource.clear();
            mDataSource.addAll(quickReplyList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_input_quick_reply_item_layout, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The first item is the edit button; replies follow it
            if(position == 0){
                holder.tvText.setText(R.string.quick_reply_edit);
                holder.tvText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvText.setBackgroundResource(R.drawable.quick_reply_text_edit_bg);

                holder.tvText.setOnClickListener(v -> {
                    mQuickReplyClickListener.onClickEdit();
                });

            } else {
                // Position 1 maps to index 0, and so on.
                final ChatQuickReply quickReply = mDataSource.get(position - 1);
                holder.tvText.setText(quickReply.content);
                holder.tvText.setTextColor(Color.parseColor("#333333"));
                holder.tvText.setBackgroundResource(R.drawable.quick_reply_text_bg);
                // The tap is forwarded before the removal, so the listener still sees the reply.
                // The position is the one captured at bind time; the size guard stops an
                // out-of-range remove when the list has shrunk since binding, for example a stale
                // holder at position 3 with only two replies left. notifyDataSetChanged then
                // rebinds every holder so that captured positions match the new indices.
                holder.tvText.setOnClickListener(v -> {
                    mQuickReplyClickListener.onClickContent(quickReply);
                    if(position - 1 >= mDataSource.size()){
                        return;
                    }
                    mDataSource.remove(position - 1);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                });
            }

        }

        @Override
        public int getItemCount() {
            // One extra slot for the edit chip, so an empty list still shows that chip alone.
            return mDataSource.size()+1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvText;

            public ViewHolder(View itemView) {
                super(itemView);
                tvText = itemView.findViewById(R.id.tvContent);
            }
        }
    }

    public void setQuickReplyClickListener(QuickReplyClickListener quickReplyClickListener) {
        this.mQuickReplyClickListener = quickReplyClickListener;
    }

    /**
     * onClickContent receives the tapped reply before it is removed from the strip; onClickEdit
     * fires for the leading edit chip.
     */
    public interface QuickReplyClickListener {
        void onClickContent(ChatQuickReply chatQuickReply);
        void onClickEdit();
    }
}
