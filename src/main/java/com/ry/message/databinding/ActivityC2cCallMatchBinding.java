/*
 * Holds direct references to the twelve views of the activity_c2c_call_match layout, so callers
 * can use them without repeated findViewById calls. A caller gets an instance either from inflate,
 * which builds the view tree from the layout and hands its root to bind, or from bind alone when
 * the tree already exists. bind looks up each view by id in a fixed order. It returns a fully
 * populated object only when all of them are present, and throws otherwise. All fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

public final class ActivityC2cCallMatchBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
     * ConstraintLayout, so the layout's top-level element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bg1;

    @NonNull
    public final LinearLayout btnMacth;

    @NonNull
    public final TextView freeFalg;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView matchTips;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvMatch;

    @NonNull
    public final TextView upload;

    @NonNull
    public final TextView why;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityC2cCallMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bg1,
            @NonNull LinearLayout btnMacth, @NonNull TextView freeFalg, @NonNull ImageView iv1,
            @NonNull TextView matchTips, @NonNull TextView text1, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvMatch,
            @NonNull TextView upload, @NonNull TextView why) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.btnMacth = btnMacth;
        this.freeFalg = freeFalg;
        this.iv1 = iv1;
        this.matchTips = matchTips;
        this.text1 = text1;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvMatch = tvMatch;
        this.upload = upload;
        this.why = why;
    }

    /**
     * Returns the same root object that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment, so the root's layout_
     * attributes have no parent to produce layout params from.
     */
    @NonNull
    public static ActivityC2cCallMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityC2cCallMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the inflater use parent to
        // create layout params for the root while still returning the layout root itself, which
        // bind needs; passing true would return parent instead.
        View root = inflater.inflate(R.layout.activity_c2c_call_match, parent, false);
        // When this is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the id checks, so inflate throws the same exception if the layout lacks a
        // required view.
        return bind(root);
    }

    @NonNull
    public static ActivityC2cCallMatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching, so when a break leaves the block, id
        // still names the view that was not found. For example, if tvMatch is absent, the first
        // nine lookups succeed and the exception reports tvMatch's resource name.
        missingId: {
            id = R.id.bg1;
            AppCompatImageView bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.btnMacth;
            LinearLayout btnMacth = ViewBindings.findChildViewById(rootView, id);
            if (btnMacth == null) {
                break missingId;
            }

            id = R.id.freeFalg;
            TextView freeFalg = ViewBindings.findChildViewById(rootView, id);
            if (freeFalg == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.matchTips;
            TextView matchTips = ViewBindings.findChildViewById(rootView, id);
            if (matchTips == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvMatch;
            TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvMatch == null) {
                break missingId;
            }

            id = R.id.upload;
            TextView upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }

            id = R.id.why;
            TextView why = ViewBindings.findChildViewById(rootView, id);
            if (why == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the root view is not a ConstraintLayout.
            return new ActivityC2cCallMatchBinding((ConstraintLayout) rootView, bg1,
                    btnMacth, freeFalg, iv1, matchTips, text1, title, toolbar, toolbarTitle,
                    tvMatch, upload, why);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message. Views are checked in the order above, so only the first missing one is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
