/*
 * Binds the views of a recharge list item: two image views and five text views under a
 * ConstraintLayout root, exposed as final fields. inflate turns the item_recharge layout into
 * views and hands the root to bind, which finds each child by ID beneath the root, one after
 * another, and constructs the binding only once all seven are found. If any lookup yields null, no
 * instance is made and an exception reports the resource name of that view's ID.
 */
package com.ry.user.databinding;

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

import com.ry.user.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoubt;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExtra;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldUnit;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDoubt, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvCash, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvExtra, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvGoldUnit) {
    this.rootView = rootView;
    this.ivDoubt = ivDoubt;
    this.ivTag = ivTag;
    this.tvCash = tvCash;
    this.tvDesc = tvDesc;
    this.tvExtra = tvExtra;
    this.tvGold = tvGold;
    this.tvGoldUnit = tvGoldUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container; the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so a break leaves id at the first absent view; with
    // ivDoubt and ivTag found but tvCash absent, id ends as R.id.tvCash and the later four are
    // never searched.
    missingId: {
      id = R.id.ivDoubt;
      AppCompatImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvCash;
      AppCompatTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      AppCompatTextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldUnit;
      AppCompatTextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      return new ItemRechargeBinding((ConstraintLayout) rootView, ivDoubt, ivTag, tvCash, tvDesc,
          tvExtra, tvGold, tvGoldUnit);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
