/*
 * Binds the activity_task_publish_success layout to typed references for one image view and three
 * text views. inflate builds the tree and passes it to bind, which checks the four IDs in order.
 * It then either returns a holder whose final fields never change or throws for the first missing
 * view.
 */
package com.ry.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.dynamic.R;

public final class ActivityTaskPublishSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvSuccess;

    @NonNull
    public final AppCompatTextView tvWait;

    /**
     * Private; instances come only from bind, after all four views have been found non-null.
     */
    private ActivityTaskPublishSuccessBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView ivPic, @NonNull AppCompatTextView tvBack,
                                              @NonNull AppCompatTextView tvSuccess, @NonNull AppCompatTextView tvWait) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvBack = tvBack;
        this.tvSuccess = tvSuccess;
        this.tvWait = tvWait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens afterwards, so the
        // returned binding wraps the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_task_publish_success, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskPublishSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was
        // searched for.
        missingId:
        {
            id = R.id.ivPic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvBack;
            AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.tvWait;
            AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWait == null) {
                break missingId;
            }

            // All four lookups found their views; the root must be a ConstraintLayout or the cast
            // throws.
            return new ActivityTaskPublishSuccessBinding((ConstraintLayout) rootView, ivPic, tvBack,
                    tvSuccess, tvWait);
        }
        // If tvSuccess and tvWait are both absent, the lookups stop at tvSuccess and the message
        // names only that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
