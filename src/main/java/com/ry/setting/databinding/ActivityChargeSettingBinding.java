/*
 * Binds the charge-setting layout to a typed object that holds its root LinearLayoutCompat and
 * twenty-one child views: two check boxes, three arrow images, three ConstraintLayout rows, three
 * OptionView items and ten text views. The inflate overloads build the tree from
 * R.layout.activity_charge_setting and pass it to bind. bind resolves every child by id and either
 * returns a complete binding or throws, naming the first id it could not find. All fields are
 * final, so a binding keeps pointing at the views it found when it was bound.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.OptionView;
import com.ry.setting.R;

/**
 * 收费设置页面
 *
 */
public final class ActivityChargeSettingBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot so that callers get the LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The message, video and voice groups each have an arrow, a row layout, a hint, a title and a
     * value. This class stores them as separate references and ties none of them together.
     */
    @NonNull
    public final CheckBox checkboxVideoCall;

    @NonNull
    public final CheckBox checkboxVoiceCall;

    @NonNull
    public final AppCompatImageView ivMsgPriceArrow;

    @NonNull
    public final AppCompatImageView ivVideoPriceArrow;

    @NonNull
    public final AppCompatImageView ivVoicePriceArrow;

    @NonNull
    public final ConstraintLayout layoutMsgPrice;

    @NonNull
    public final ConstraintLayout layoutVideoPrice;

    @NonNull
    public final ConstraintLayout layoutVoicePrice;

    /**
     * The generic lookup in bind casts to OptionView without checking. If a view with this id had
     * another class, the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final OptionView optionMessagePrice;

    @NonNull
    public final OptionView optionVideoCallPrice;

    @NonNull
    public final OptionView optionVoiceCallPrice;

    @NonNull
    public final AppCompatTextView tvChargeTips;

    @NonNull
    public final AppCompatTextView tvMsgPriceHint;

    @NonNull
    public final AppCompatTextView tvMsgPriceTitle;

    @NonNull
    public final AppCompatTextView tvMsgPriceValue;

    @NonNull
    public final AppCompatTextView tvVideoPriceHint;

    @NonNull
    public final AppCompatTextView tvVideoPriceTitle;

    @NonNull
    public final AppCompatTextView tvVideoPriceValue;

    @NonNull
    public final AppCompatTextView tvVoicePriceHint;

    @NonNull
    public final AppCompatTextView tvVoicePriceTitle;

    @NonNull
    public final AppCompatTextView tvVoicePriceValue;

    /**
     * The parameters follow the alphabetical order of the ids and must match the call in bind.
     * Many parameters share a type, so swapping tvMsgPriceHint and tvMsgPriceTitle in either place
     * would still compile but would point each field at the other's view.
     */
    private ActivityChargeSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkboxVideoCall,
        @NonNull CheckBox checkboxVoiceCall, @NonNull AppCompatImageView ivMsgPriceArrow,
        @NonNull AppCompatImageView ivVideoPriceArrow, @NonNull AppCompatImageView ivVoicePriceArrow,
        @NonNull ConstraintLayout layoutMsgPrice, @NonNull ConstraintLayout layoutVideoPrice,
        @NonNull ConstraintLayout layoutVoicePrice, @NonNull OptionView optionMessagePrice,
        @NonNull OptionView optionVideoCallPrice, @NonNull OptionView optionVoiceCallPrice,
        @NonNull AppCompatTextView tvChargeTips, @NonNull AppCompatTextView tvMsgPriceHint,
        @NonNull AppCompatTextView tvMsgPriceTitle, @NonNull AppCompatTextView tvMsgPriceValue,
        @NonNull AppCompatTextView tvVideoPriceHint, @NonNull AppCompatTextView tvVideoPriceTitle,
        @NonNull AppCompatTextView tvVideoPriceValue, @NonNull AppCompatTextView tvVoicePriceHint,
        @NonNull AppCompatTextView tvVoicePriceTitle, @NonNull AppCompatTextView tvVoicePriceValue) {
        this.rootView = rootView;
        this.checkboxVideoCall = checkboxVideoCall;
        this.checkboxVoiceCall = checkboxVoiceCall;
        this.ivMsgPriceArrow = ivMsgPriceArrow;
        this.ivVideoPriceArrow = ivVideoPriceArrow;
        this.ivVoicePriceArrow = ivVoicePriceArrow;
        this.layoutMsgPrice = layoutMsgPrice;
        this.layoutVideoPrice = layoutVideoPrice;
        this.layoutVoicePrice = layoutVoicePrice;
        this.optionMessagePrice = optionMessagePrice;
        this.optionVideoCallPrice = optionVideoCallPrice;
        this.optionVoiceCallPrice = optionVoiceCallPrice;
        this.tvChargeTips = tvChargeTips;
        this.tvMsgPriceHint = tvMsgPriceHint;
        this.tvMsgPriceTitle = tvMsgPriceTitle;
        this.tvMsgPriceValue = tvMsgPriceValue;
        this.tvVideoPriceHint = tvVideoPriceHint;
        this.tvVideoPriceTitle = tvVideoPriceTitle;
        this.tvVideoPriceValue = tvVideoPriceValue;
        this.tvVoicePriceHint = tvVoicePriceHint;
        this.tvVoicePriceTitle = tvVoicePriceTitle;
        this.tvVoicePriceValue = tvVoicePriceValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here so that the returned view is the layout's own root,
        // which bind needs. Passing parent still lets the inflater create matching layout params.
        View root = inflater.inflate(R.layout.activity_charge_setting, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and the root becomes the parent's last
            // child. bind runs afterwards, so it finds the same children either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeSettingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id names
        // the view that was missing. A pass with no missing view never breaks and returns from
        // inside the block.
        missingId: {
            // Lookups run in the same alphabetical order as the constructor, and the first failure
            // wins. If both ivVideoPriceArrow and tvChargeTips were absent, the message would name
            // ivVideoPriceArrow because it is checked earlier.
            id = R.id.checkboxVideoCall;
            CheckBox checkboxVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (checkboxVideoCall == null) {
                break missingId;
            }

            id = R.id.checkboxVoiceCall;
            CheckBox checkboxVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (checkboxVoiceCall == null) {
                break missingId;
            }

            id = R.id.ivMsgPriceArrow;
            AppCompatImageView ivMsgPriceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgPriceArrow == null) {
                break missingId;
            }

            id = R.id.ivVideoPriceArrow;
            AppCompatImageView ivVideoPriceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPriceArrow == null) {
                break missingId;
            }

            id = R.id.ivVoicePriceArrow;
            AppCompatImageView ivVoicePriceArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePriceArrow == null) {
                break missingId;
            }

            id = R.id.layoutMsgPrice;
            ConstraintLayout layoutMsgPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsgPrice == null) {
                break missingId;
            }

            id = R.id.layoutVideoPrice;
            ConstraintLayout layoutVideoPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoPrice == null) {
                break missingId;
            }

            id = R.id.layoutVoicePrice;
            ConstraintLayout layoutVoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoicePrice == null) {
                break missingId;
            }

            id = R.id.optionMessagePrice;
            // The three option views are found the same way as the plain widgets. Only the
            // declared type of the local variable decides which class the result must be.
            OptionView optionMessagePrice = ViewBindings.findChildViewById(rootView, id);
            if (optionMessagePrice == null) {
                break missingId;
            }

            id = R.id.optionVideoCallPrice;
            OptionView optionVideoCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (optionVideoCallPrice == null) {
                break missingId;
            }

            id = R.id.optionVoiceCallPrice;
            OptionView optionVoiceCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (optionVoiceCallPrice == null) {
                break missingId;
            }

            id = R.id.tvChargeTips;
            AppCompatTextView tvChargeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeTips == null) {
                break missingId;
            }

            id = R.id.tvMsgPriceHint;
            AppCompatTextView tvMsgPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgPriceHint == null) {
                break missingId;
            }

            id = R.id.tvMsgPriceTitle;
            AppCompatTextView tvMsgPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvMsgPriceValue;
            AppCompatTextView tvMsgPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgPriceValue == null) {
                break missingId;
            }

            id = R.id.tvVideoPriceHint;
            AppCompatTextView tvVideoPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPriceHint == null) {
                break missingId;
            }

            id = R.id.tvVideoPriceTitle;
            AppCompatTextView tvVideoPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPriceTitle == null) {
                break missingId;
            }

            id = R.id.tvVideoPriceValue;
            AppCompatTextView tvVideoPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPriceValue == null) {
                break missingId;
            }

            id = R.id.tvVoicePriceHint;
            AppCompatTextView tvVoicePriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVoicePriceHint == null) {
                break missingId;
            }

            id = R.id.tvVoicePriceTitle;
            AppCompatTextView tvVoicePriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoicePriceTitle == null) {
                break missingId;
            }

            id = R.id.tvVoicePriceValue;
            AppCompatTextView tvVoicePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVoicePriceValue == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat. A root of any other type passes every child
            // lookup and then throws ClassCastException here, after all twenty-one children have
            // been found.
            return new ActivityChargeSettingBinding((LinearLayoutCompat) rootView, checkboxVideoCall,
                    checkboxVoiceCall, ivMsgPriceArrow, ivVideoPriceArrow, ivVoicePriceArrow, layoutMsgPrice,
                    layoutVideoPrice, layoutVoicePrice, optionMessagePrice, optionVideoCallPrice, optionVoiceCallPrice,
                    tvChargeTips, tvMsgPriceHint, tvMsgPriceTitle, tvMsgPriceValue, tvVideoPriceHint,
                    tvVideoPriceTitle, tvVideoPriceValue, tvVoicePriceHint, tvVoicePriceTitle, tvVoicePriceValue);
        }
        // getResourceName gives a name of the form package:id/entry. A missing tvVoicePriceValue
        // would therefore show up as package:id/tvVoicePriceValue rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so bind keeps its @NonNull
        // contract and callers never see a binding with only some fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
