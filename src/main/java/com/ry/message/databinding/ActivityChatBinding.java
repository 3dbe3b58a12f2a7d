/*
 * Binds the activity_chat layout, exposing its chat view, status bar, SVGA image view and texture
 * view alongside the layout root. Instances come from inflate, which creates the tree and passes
 * its root to bind, or from bind on an existing tree. bind checks each required child by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ry.message.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

/**
 * 聊天页面主布局
 */
public final class ActivityChatBinding implements ViewBinding {
    /**
     * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
     * which bind fills with the same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ChatView chatView;

    /**
     * Same object as rootView_, not a child found by id, so bind does not null-check it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextureView textureView;

    private ActivityChatBinding(@NonNull ConstraintLayout rootView_, @NonNull ChatView chatView,
            @NonNull ConstraintLayout rootView2, @NonNull View statusBar,
            @NonNull SVGAImageView svgaImageView, @NonNull TextureView textureView) {
        this.rootView_ = rootView_;
        this.chatView = chatView;
        this.rootView = rootView2;
        this.statusBar = statusBar;
        this.svgaImageView = svgaImageView;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here even when the caller asked for attachment, so the returned
        // view is the layout root rather than parent. Attachment, if wanted, happens on the next
        // line and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.chat_view;
            ChatView chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            // The root view itself is reused for the public rootView field. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.svgaImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            return new ActivityChatBinding((ConstraintLayout) rootView, chatView, rootView2,
                    statusBar, svgaImageView, textureView);
        }
        // Runs only after a break, with id holding the first child not found, checked in the order
        // chat_view, status_bar, svgaImageView, textureView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
