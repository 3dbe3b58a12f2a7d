// Stand-in for the TUIChat fork (TUIKit, IM service, not served): shows a message's text in the holder's TextView.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageBaseHolder {
    /** Selects the whole text of a message. */
    public static class SelectTextHelper {
        private final TextView textView;

        SelectTextHelper(TextView textView) {
            this.textView = textView;
        }

        /**
         * Selection only: unlike TUIChat's own SelectTextHelper, no selection handles or copy and
         * forward menu appear.
         */
        public void selectAll() {
            textView.setTextIsSelectable(true);
            if (textView.getText() instanceof Spannable) Selection.selectAll((Spannable) textView.getText());
        }
    }

    public TextView msgBodyText;
    public View msgArea;
    public SelectTextHelper selectableTextHelper;
    public boolean isForwardMode = false;
    public boolean isReplyDetailMode = false;

    /** itemView is the message's TextView. */
    public TextMessageHolder(View itemView) {
        super(itemView);
        msgArea = itemView;
        msgBodyText = (TextView) itemView;
    }

    @Override
    public int getVariableLayout() {
        // No content layout id is given, where TUIChat's text holder returns its text layout
        // resource.
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        msgBodyText.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        layoutVariableViews(msg, position);
    }

    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
        setSelectableTextHelper(msg, msgBodyText, position, false);
    }

    protected void setSelectableTextHelper(TUIMessageBean msg, TextView textView, int position, boolean isOnlyEmoji) {
        selectableTextHelper = new SelectTextHelper(textView);
    }
}
