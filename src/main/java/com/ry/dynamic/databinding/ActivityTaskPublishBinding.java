/*
 * Binds the activity_task_publish layout to typed references: two edit fields for address and
 * remark, a basic-info container, six OptionView rows, and commit, order-address and remark text
 * views. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * required child by ID, stops at the first one that is absent and throws naming it, and otherwise
 * builds one holder. The holder keeps the root and each child in final fields, so they stay the
 * same for the life of that binding.
 */
package com.ry.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.OptionView;
import com.ry.dynamic.R;

public final class ActivityTaskPublishBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root
     * of another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editAddress;

    @NonNull
    public final AppCompatEditText editRemark;

    @NonNull
    public final LinearLayoutCompat layoutBasicInfo;

    @NonNull
    public final OptionView optionEndTime;

    @NonNull
    public final OptionView optionExpectedCount;

    @NonNull
    public final OptionView optionOrderTime;

    @NonNull
    public final OptionView optionPerPrice;

    @NonNull
    public final OptionView optionService;

    @NonNull
    public final OptionView optionStartTime;

    @NonNull
    public final AppCompatTextView tvCommit;

    @NonNull
    public final AppCompatTextView tvOrderAddress;

    @NonNull
    public final AppCompatTextView tvRemark;

    /**
     * Private, so a binding is only obtained through inflate or bind, and those pass every
     * argument only after it has been found non-null.
     */
    private ActivityTaskPublishBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatEditText editAddress, @NonNull AppCompatEditText editRemark,
                                       @NonNull LinearLayoutCompat layoutBasicInfo, @NonNull OptionView optionEndTime,
                                       @NonNull OptionView optionExpectedCount, @NonNull OptionView optionOrderTime,
                                       @NonNull OptionView optionPerPrice, @NonNull OptionView optionService,
                                       @NonNull OptionView optionStartTime, @NonNull AppCompatTextView tvCommit,
                                       @NonNull AppCompatTextView tvOrderAddress,
                                       @NonNull AppCompatTextView tvRemark) {
        this.rootView = rootView;
        this.editAddress = editAddress;
        this.editRemark = editRemark;
        this.layoutBasicInfo = layoutBasicInfo;
        this.optionEndTime = optionEndTime;
        this.optionExpectedCount = optionExpectedCount;
        this.optionOrderTime = optionOrderTime;
        this.optionPerPrice = optionPerPrice;
        this.optionService = optionService;
        this.optionStartTime = optionStartTime;
        this.tvCommit = tvCommit;
        this.tvOrderAddress = tvOrderAddress;
        this.tvRemark = tvRemark;
    }

    /**
     * Returns the root held since construction; every public field below is a view inside this
     * root's subtree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps root pointing
        // at the layout's own top view; with true, inflate would return the parent instead. The
        // parent is still passed so its layout params apply to root.
        View root = inflater.inflate(R.layout.activity_task_publish, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskPublishBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, once the block is left early, it still holds the
        // ID of the view that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // error path below; the block only ends normally through its return.
        missingId:
        {
            id = R.id.editAddress;
            // findChildViewById searches the views under rootView; a null result means no view
            // with this ID is in that tree.
            AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.editRemark;
            AppCompatEditText editRemark = ViewBindings.findChildViewById(rootView, id);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.layoutBasicInfo;
            LinearLayoutCompat layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutBasicInfo == null) {
                break missingId;
            }

            id = R.id.optionEndTime;
            OptionView optionEndTime = ViewBindings.findChildViewById(rootView, id);
            if (optionEndTime == null) {
                break missingId;
            }

            id = R.id.optionExpectedCount;
            OptionView optionExpectedCount = ViewBindings.findChildViewById(rootView, id);
            if (optionExpectedCount == null) {
                break missingId;
            }

            id = R.id.optionOrderTime;
            OptionView optionOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (optionOrderTime == null) {
                break missingId;
            }

            id = R.id.optionPerPrice;
            OptionView optionPerPrice = ViewBindings.findChildViewById(rootView, id);
            if (optionPerPrice == null) {
                break missingId;
            }

            id = R.id.optionService;
            OptionView optionService = ViewBindings.findChildViewById(rootView, id);
            if (optionService == null) {
                break missingId;
            }

            id = R.id.optionStartTime;
            OptionView optionStartTime = ViewBindings.findChildViewById(rootView, id);
            if (optionStartTime == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvOrderAddress;
            AppCompatTextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAddress == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new ActivityTaskPublishBinding((ConstraintLayout) rootView, editAddress, editRemark,
                    layoutBasicInfo, optionEndTime, optionExpectedCount, optionOrderTime, optionPerPrice,
                    optionService, optionStartTime, tvCommit, tvOrderAddress, tvRemark);
        }
        // getResourceName turns the saved integer ID into its resource name, so if editRemark is
        // absent the message ends with that view's name rather than a number. Lookups run in field
        // order, so only the first missing view is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
