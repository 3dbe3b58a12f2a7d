/*
 * Binds the dialog_multi_state_accost layout, whose LinearLayout root holds a ViewFlipper,
 * navigation images, a title and three included sub-layouts. Unlike the plain lookups, each
 * included sub-layout is found by id and then passed to its own binding class's bind, so the
 * public field holds a nested binding instead of a bare view. inflate builds the tree and calls
 * bind. bind walks nine ids in a fixed order and throws a NullPointerException naming the first
 * one missing. It returns a binding only when every view and nested binding has been created.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.MinMaxConstraintLayout;
import com.obreren.common.widget.RoundCornerImageView;
import com.ry.message.R;

public final class DialogMultiStateAccostBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundCornerImageView fateRecommendation;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * A binding, not a view: the included layout's root and children are reached through this
     * object.
     */
    @NonNull
    public final DialogStateCustomTextAccostBinding layoutCustomTextAccost;

    @NonNull
    public final DialogStateFateRecommendBinding layoutFateRecommend;

    /**
     * The only one of the layout-prefixed fields that is a view rather than a nested binding.
     */
    @NonNull
    public final MinMaxConstraintLayout layoutMultiStateAccost;

    @NonNull
    public final DialogStateTextAccostBinding layoutTextAccost;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Declared as AppCompatImageView, so image view methods, not text methods, apply to it.
     */
    @NonNull
    public final AppCompatImageView tvSkip;

    @NonNull
    public final ViewFlipper viewFlipper;

    private DialogMultiStateAccostBinding(@NonNull LinearLayout rootView,
            @NonNull RoundCornerImageView fateRecommendation, @NonNull AppCompatImageView ivBack,
            @NonNull DialogStateCustomTextAccostBinding layoutCustomTextAccost,
            @NonNull DialogStateFateRecommendBinding layoutFateRecommend,
            @NonNull MinMaxConstraintLayout layoutMultiStateAccost,
            @NonNull DialogStateTextAccostBinding layoutTextAccost,
            @NonNull AppCompatTextView title, @NonNull AppCompatImageView tvSkip,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.fateRecommendation = fateRecommendation;
        this.ivBack = ivBack;
        this.layoutCustomTextAccost = layoutCustomTextAccost;
        this.layoutFateRecommend = layoutFateRecommend;
        this.layoutMultiStateAccost = layoutMultiStateAccost;
        this.layoutTextAccost = layoutTextAccost;
        this.title = title;
        this.tvSkip = tvSkip;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMultiStateAccostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultiStateAccostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself, which bind must receive because it casts
        // it to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_multi_state_accost, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultiStateAccostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.fateRecommendation;
            RoundCornerImageView fateRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (fateRecommendation == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The included layout's root is first fetched as a plain View and null-checked like
            // any other child; only then is it converted.
            id = R.id.layoutCustomTextAccost;
            View layoutCustomTextAccost = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustomTextAccost == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If it throws, layoutFateRecommend
            // and every later view are never looked up, and that exception reaches the caller
            // instead of this method's own message.
            DialogStateCustomTextAccostBinding binding_layoutCustomTextAccost = DialogStateCustomTextAccostBinding.bind(layoutCustomTextAccost);

            id = R.id.layoutFateRecommend;
            View layoutFateRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutFateRecommend == null) {
                break missingId;
            }
            // Same pattern as above: lookup, null check, then wrap in the nested binding.
            DialogStateFateRecommendBinding binding_layoutFateRecommend = DialogStateFateRecommendBinding.bind(layoutFateRecommend);

            id = R.id.layoutMultiStateAccost;
            MinMaxConstraintLayout layoutMultiStateAccost = ViewBindings.findChildViewById(rootView, id);
            if (layoutMultiStateAccost == null) {
                break missingId;
            }

            id = R.id.layoutTextAccost;
            View layoutTextAccost = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextAccost == null) {
                break missingId;
            }
            // Third and last nested binding; after this, the remaining lookups are plain views.
            DialogStateTextAccostBinding binding_layoutTextAccost = DialogStateTextAccostBinding.bind(layoutTextAccost);

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            AppCompatImageView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The three nested bindings are passed in place of their raw views; the raw View
            // locals are not kept.
            return new DialogMultiStateAccostBinding((LinearLayout) rootView, fateRecommendation,
                    ivBack, binding_layoutCustomTextAccost, binding_layoutFateRecommend,
                    layoutMultiStateAccost, binding_layoutTextAccost, title, tvSkip, viewFlipper);
        }
        // id is the first of the nine that was missing, for example R.id.title if every lookup
        // before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
