/*
 * Binds the dialog_match_ask layout: a title, a content text and two text views used as buttons,
 * all AppCompatTextView, under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind, while bind alone can attach to a tree that is already inflated. Either way,
 * bind fetches the four children in a fixed order and builds the binding only once all are found.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

public final class DialogMatchAskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * tvBtn1 and tvBtn2 are declared as AppCompatTextView, not Button, so callers get text view
     * methods only.
     */
    @NonNull
    public final AppCompatTextView tvBtn1;

    @NonNull
    public final AppCompatTextView tvBtn2;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogMatchAskBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvBtn1, @NonNull AppCompatTextView tvBtn2,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMatchAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout root. Attaching
        // separately below gives the same end result while bind still receives the right view.
        View root = inflater.inflate(R.layout.dialog_match_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMatchAskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // If tv_btn1 is missing, id is already R.id.tv_btn1 when the break runs, so the error
            // names that view and none of the later lookups happen.
            id = R.id.tv_btn1;
            AppCompatTextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn2;
            AppCompatTextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four children are non-null here; the root cast assumes a ConstraintLayout root.
            return new DialogMatchAskBinding((ConstraintLayout) rootView, tvBtn1, tvBtn2, tvContent,
                    tvTitle);
        }
        // Reports only the first missing id; a second missing view would surface only once the
        // first is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
