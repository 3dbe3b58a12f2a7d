// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): the chat title bar, with the two avatars, locations and level of the app's TUIKit fork.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.Collections;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView leftTitle, middleTitle, rightTitle, levelText, leftUserLocation, rightUserLocation;
    private final LinearLayout leftUserGroup, rightUserGroup;
    private final UserIconView leftAvatar, rightAvatar;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.dip2px(8);
        setPadding(pad, pad, pad, pad);
        leftIcon = new ImageView(context);
        leftIcon.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        addView(leftIcon);
        leftTitle = new TextView(context);
        addView(leftTitle);
        leftAvatar = new UserIconView(context);
        leftUserLocation = new TextView(context);
        leftUserGroup = group(leftAvatar, leftUserLocation);
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        middleTitle = new TextView(context);
        levelText = new TextView(context);
        middle.addView(middleTitle);
        middle.addView(levelText);
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightAvatar = new UserIconView(context);
        rightUserLocation = new TextView(context);
        rightUserGroup = group(rightAvatar, rightUserLocation);
        rightTitle = new TextView(context);
        addView(rightTitle);
        rightIcon = new ImageView(context);
        rightIcon.setImageResource(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material);
        addView(rightIcon);
    }

    private LinearLayout group(UserIconView avatar, TextView location) {
        LinearLayout group = new LinearLayout(getContext());
        group.setOrientation(VERTICAL);
        group.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = ScreenUtil.dip2px(36);
        group.addView(avatar, new LayoutParams(size, size));
        group.addView(location);
        group.setVisibility(GONE);
        addView(group);
        return group;
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : position == Position.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    /** The peer's avatar on the left, the level between them, the user's own avatar on the right. */
    public void setBothAvatar(String leftFaceUrl, String level, String rightFaceUrl) {
        leftAvatar.setIconUrls(Collections.singletonList(leftFaceUrl));
        rightAvatar.setIconUrls(Collections.singletonList(rightFaceUrl));
        levelText.setText(level);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public LinearLayout getLeftUserGroup() {
        return leftUserGroup;
    }

    public LinearLayout getRightUserGroup() {
        return rightUserGroup;
    }

    public UserIconView getLeftAvatar() {
        return leftAvatar;
    }

    public UserIconView getRightAvatar() {
        return rightAvatar;
    }

    public TextView getLeftUserLocation() {
        return leftUserLocation;
    }

    public TextView getRightUserLocation() {
        return rightUserLocation;
    }
}
