/*
 * Binds the dialog_intimacy_level_entry_guidance layout, giving typed references to an
 * acknowledgement button, a bubble container, the bubble's tail view and the guidance text.
 * Callers either inflate the layout through inflate, which then calls bind on the new root, or
 * bind an existing view directly. bind requires all four children and throws a
 * NullPointerException naming the first one missing.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

/**
 * 亲密度等级入口引导
 */
public final class DialogIntimacyLevelEntryGuidanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnKnow;

    /**
     * A nested ConstraintLayout found by id, distinct from the private rootView even though both
     * have the same type.
     */
    @NonNull
    public final ConstraintLayout bubbleContainer;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bubbleTail;

    @NonNull
    public final AppCompatTextView tvGuidanceText;

    private DialogIntimacyLevelEntryGuidanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnKnow, @NonNull ConstraintLayout bubbleContainer,
            @NonNull View bubbleTail, @NonNull AppCompatTextView tvGuidanceText) {
        this.rootView = rootView;
        this.btnKnow = btnKnow;
        this.bubbleContainer = bubbleContainer;
        this.bubbleTail = bubbleTail;
        this.tvGuidanceText = tvGuidanceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntimacyLevelEntryGuidanceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to produce layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntimacyLevelEntryGuidanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_intimacy_level_entry_guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntimacyLevelEntryGuidanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Checks run in the order btnKnow, bubbleContainer, bubbleTail, tvGuidanceText. If,
            // say, only bubbleTail is missing, the first two lookups succeed, id is left at
            // R.id.bubbleTail and the break skips straight to the error below.
            id = R.id.btnKnow;
            AppCompatButton btnKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnKnow == null) {
                break missingId;
            }

            id = R.id.bubbleContainer;
            ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (bubbleContainer == null) {
                break missingId;
            }

            id = R.id.bubbleTail;
            View bubbleTail = ViewBindings.findChildViewById(rootView, id);
            if (bubbleTail == null) {
                break missingId;
            }

            id = R.id.tvGuidanceText;
            AppCompatTextView tvGuidanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidanceText == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so the root must be a ConstraintLayout or
            // this throws ClassCastException.
            return new DialogIntimacyLevelEntryGuidanceBinding((ConstraintLayout) rootView, btnKnow,
                    bubbleContainer, bubbleTail, tvGuidanceText);
        }
        // The message joins a fixed prefix with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
