/*
 * Binds the activity_uservideo_publish layout to typed references: a LinearLayout root holding an
 * audit-status text, a DynamicMediaView, add and delete images, and a submit text. inflate builds
 * the tree and passes it to bind. bind checks the five IDs in order, then either returns a holder
 * whose final fields never change or throws for the first view it cannot find.
 */
package com.ry.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.dynamic.R;
import com.ry.dynamic.widget.DynamicMediaView;

public final class ActivityUservideoPublishBinding implements ViewBinding {
    /**
     * A LinearLayout, unlike the two task screens that use ConstraintLayout; bind casts the given
     * root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView auditStatus;

    /**
     * A view from this module's widget package; if the view under this ID is of another class,
     * assigning the lookup result throws a ClassCastException.
     */
    @NonNull
    public final DynamicMediaView dynamicMediaView;

    @NonNull
    public final ShapeableImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final TextView submit;

    /**
     * Private; only bind creates instances, and only after all five views have been found.
     */
    private ActivityUservideoPublishBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView auditStatus, @NonNull DynamicMediaView dynamicMediaView,
                                            @NonNull ShapeableImageView ivAdd, @NonNull AppCompatImageView ivDelete,
                                            @NonNull TextView submit) {
        this.rootView = rootView;
        this.auditStatus = auditStatus;
        this.dynamicMediaView = dynamicMediaView;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUservideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUservideoPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies its layout params but keeps the
        // returned view as the layout root, which bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.activity_uservideo_publish, parent, false);
        // Attaching calls addView on parent, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUservideoPublishBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error path after the block can name the
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.auditStatus;
            TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
            if (auditStatus == null) {
                break missingId;
            }

            id = R.id.dynamicMediaView;
            DynamicMediaView dynamicMediaView = ViewBindings.findChildViewById(rootView, id);
            if (dynamicMediaView == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ShapeableImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // Last of the five lookups; passing this check means every required view exists.
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new ActivityUservideoPublishBinding((LinearLayout) rootView, auditStatus,
                    dynamicMediaView, ivAdd, ivDelete, submit);
        }
        // Converts the failed ID into its resource name, for example the name of ivAdd when that
        // image is missing, and reports only the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
