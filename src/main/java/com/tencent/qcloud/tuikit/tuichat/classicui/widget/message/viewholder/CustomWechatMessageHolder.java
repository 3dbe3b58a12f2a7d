/*
 * Renders a wechat custom message using two mirrored layouts: left for received messages and right
 * for one's own, each with its own avatar. layoutViews runs the base layout, then, for
 * CustomWechatMessageBean only, picks the side and sets the left lock icon from the payload
 * status. It then styles both avatars from properties, loads the sender's face URL into the
 * visible avatar, and wires the click listeners. Forward and reply-detail modes use the left
 * layout whatever the sender, and taps on either confirm image report the bean through
 * onLockWechatClick.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class CustomWechatMessageHolder extends MessageBaseHolder {

    /**
     * The left views serve received messages and the forward or reply-detail view; the right views
     * serve one's own messages.
     */
    public ConstraintLayout leftCons;
    public ConstraintLayout rightCons;

    private ImageView bgViewLeft, imgConfirmLeft;
    private ImageView bgViewRight, imgConfirmRight;

    public UserIconView leftUserIcon;
    public UserIconView rightUserIcon;

    public CustomWechatMessageHolder(View itemView) {
        super(itemView);

        leftCons = itemView.findViewById(R.id.consLeft);
        rightCons = itemView.findViewById(R.id.consRight);

        bgViewLeft = itemView.findViewById(R.id.bgViewLeft);
        imgConfirmLeft = itemView.findViewById(R.id.imgConfirmLeft);

        bgViewRight = itemView.findViewById(R.id.bgViewRight);
        imgConfirmRight = itemView.findViewById(R.id.imgConfirmRight);

        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
    }

    /**
     * Both flags force the left layout and change which avatar gets the face URL; they are read on
     * each bind, so they must be set before layoutViews runs.
     */
    public boolean isForwardMode = false;
    public boolean isReplyDetailMode = false;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_wechat;
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        // The base layout runs for any message; other bean types return right after it.
        super.layoutViews(msg, position);
        if (!(msg instanceof CustomWechatMessageBean)) {
            return;
        }

        final CustomWechatMessageBean wechatMessageBean = (CustomWechatMessageBean) msg;
        CustomWechatMessageBean.CustomWechatMessage customWechatMessage = wechatMessageBean.customWechatMessage;

        // The lock icon is set only in the received branch below; this branch and the self branch
        // leave the confirm images as they are.
        if (isForwardMode || isReplyDetailMode) {
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
            leftCons.setVisibility(View.VISIBLE);
            rightCons.setVisibility(View.GONE);
        } else if (msg.isSelf()) {
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
            leftCons.setVisibility(View.GONE);
            rightCons.setVisibility(View.VISIBLE);
        } else {
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);
            leftCons.setVisibility(View.VISIBLE);
            rightCons.setVisibility(View.GONE);

            // Status 0, or no parsed payload, shows the unlock drawable; any other status, such as
            // 1, shows the locked one.
            if (customWechatMessage == null || customWechatMessage.status == 0) {
                imgConfirmLeft.setImageResource(R.drawable.icon_message_wechat_unlock);
            } else {
                imgConfirmLeft.setImageResource(R.drawable.icon_message_wechat_locked);
            }
        }

        // An avatar of 0 means none is configured, so the theme's default user icon is used
        // instead.
        if (properties.getAvatar() != 0) {
            leftUserIcon.setDefaultImageResId(properties.getAvatar());
            rightUserIcon.setDefaultImageResId(properties.getAvatar());
        } else {
            leftUserIcon.setDefaultImageResId(TUIThemeManager.getAttrResId(leftUserIcon.getContext(), com.tencent.qcloud.tuicore.R.attr.core_default_user_icon));
            rightUserIcon.setDefaultImageResId(TUIThemeManager.getAttrResId(rightUserIcon.getContext(), com.tencent.qcloud.tuicore.R.attr.core_default_user_icon));
        }
        if (properties.getAvatarRadius() != 0) {
            leftUserIcon.setRadius(properties.getAvatarRadius());
            rightUserIcon.setRadius(properties.getAvatarRadius());
        }
        // The array is read as [width, height] and applied to both avatars only when it has
        // exactly two entries.
        if (properties.getAvatarSize() != null && properties.getAvatarSize().length == 2) {
            ViewGroup.LayoutParams leftParams = leftUserIcon.getLayoutParams();
            leftParams.width = properties.getAvatarSize()[0];
            leftParams.height = properties.getAvatarSize()[1];
            leftUserIcon.setLayoutParams(leftParams);
            ViewGroup.LayoutParams rightParams = rightUserIcon.getLayoutParams();
            rightParams.width = properties.getAvatarSize()[0];
            rightParams.height = properties.getAvatarSize()[1];
            rightUserIcon.setLayoutParams(rightParams);
        }
        // Only the visible avatar gets the URL, while the hidden one keeps its earlier icons; with
        // no face URL, both are cleared.
        if (!TextUtils.isEmpty(msg.getFaceUrl())) {
            List<Object> list = new ArrayList<>();
            list.add(msg.getFaceUrl());
            if (isForwardMode || isReplyDetailMode) {
                leftUserIcon.setIconUrls(list);
            } else if (msg.isSelf()) {
                rightUserIcon.setIconUrls(list);
            } else {
                leftUserIcon.setIconUrls(list);
            }
        } else {
            rightUserIcon.setIconUrls(null);
            leftUserIcon.setIconUrls(null);
        }

        // Avatar taps and long presses report the adapter position captured at this bind together
        // with the message.
        leftUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        });
        leftUserIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onUserIconLongClick(v, position, msg);
                return true;
            }
        });
        rightUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        });

        // Both confirm images report the same bean; which one can be tapped depends on which side
        // is visible.
        imgConfirmLeft.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLockWechatClick(v, wechatMessageBean);
            }
        });
        imgConfirmRight.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLockWechatClick(v, wechatMessageBean);
            }
        });
    }
}
