package com.obreren.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obreren.common.R;

/**
 * A settings row: optional left icon, left text (or hint), then the right text (or hint) and a right icon.
 * Everything can be set from the layout (R.styleable.OptionView) or from code.
 */
public class OptionView extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final ImageView rightIcon;

    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView leftIcon = new ImageView(context);
        leftTextView = new TextView(context);
        rightTextView = new TextView(context);
        rightIcon = new ImageView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionView);
        try {
            if (a.hasValue(R.styleable.OptionView_background)) {
                setBackground(a.getDrawable(R.styleable.OptionView_background));
            }
            LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            iconLp.leftMargin = a.getDimensionPixelSize(R.styleable.OptionView_left_icon_marginLeft, 0);
            leftIcon.setImageDrawable(a.getDrawable(R.styleable.OptionView_left_icon_drawable));
            leftIcon.setVisibility(leftIcon.getDrawable() == null ? GONE : VISIBLE);
            addView(leftIcon, iconLp);
            style(a, leftTextView, R.styleable.OptionView_left_text, R.styleable.OptionView_left_hint_text,
                    R.styleable.OptionView_left_text_color, R.styleable.OptionView_left_hint_text_color,
                    R.styleable.OptionView_left_text_size, R.styleable.OptionView_left_text_bold);
            addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            style(a, rightTextView, R.styleable.OptionView_right_text, R.styleable.OptionView_right_hint_text,
                    R.styleable.OptionView_right_text_color, R.styleable.OptionView_right_hint_text_color,
                    R.styleable.OptionView_right_text_size, R.styleable.OptionView_right_text_bold);
            rightTextView.setGravity(a.getInt(R.styleable.OptionView_right_text_gravity, Gravity.END) | Gravity.CENTER_VERTICAL);
            addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setRightIcon(a.getResourceId(R.styleable.OptionView_right_icon_drawable, 0));
            addView(rightIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } finally {
            a.recycle();
        }
    }

    private static void style(TypedArray a, TextView tv, int text, int hint, int color, int hintColor, int size, int bold) {
        tv.setText(a.getText(text));
        tv.setHint(a.getText(hint));
        if (a.hasValue(color)) tv.setTextColor(a.getColor(color, 0));
        if (a.hasValue(hintColor)) tv.setHintTextColor(a.getColor(hintColor, 0));
        if (a.hasValue(size)) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, 0f));
        if (a.getBoolean(bold, false)) tv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    public void setRightHintText(CharSequence hint) {
        rightTextView.setHint(hint);
    }

    public void setLeftText(CharSequence text) {
        leftTextView.setText(text);
    }

    public void setLeftHintText(CharSequence hint) {
        leftTextView.setHint(hint);
    }

    /** 0 hides the icon. */
    public void setRightIcon(int resId) {
        if (resId == 0) {
            rightIcon.setImageDrawable(null);
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setImageResource(resId);
            rightIcon.setVisibility(VISIBLE);
        }
    }

    public void setRightIconVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }
}
