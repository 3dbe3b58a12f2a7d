/*
 * Holds typed references to the views of the item_task layout so callers can reach each child
 * without looking it up themselves. An instance comes from inflate, which inflates
 * R.layout.item_task, optionally adds the root to a parent and hands the root to bind, or from
 * calling bind directly on a view that is already inflated. bind finds each child under the root,
 * casts the root to ConstraintLayout and passes everything to the private constructor. As a
 * result, an object exists only when every field holds a view. getRoot returns that root for
 * adding to a view hierarchy.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

/**
 * 任务item
 */
public final class ItemTaskBinding implements ViewBinding {
  /**
   * Root of the inflated item_task layout. It is kept private and exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views below are public and final. bind assigns each one once through the constructor
   * and refuses to build the object if any is absent, so callers may use them without null checks.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvPeopleTitle;

  @NonNull
  public final AppCompatTextView tvPublishState;

  @NonNull
  public final AppCompatTextView tvRaise;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvRemarkTitle;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final AppCompatTextView tvTaskTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeAndCity;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just stores them.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvFriend,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyTitle,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPeople,
      @NonNull AppCompatTextView tvPeopleTitle, @NonNull AppCompatTextView tvPublishState,
      @NonNull AppCompatTextView tvRaise, @NonNull AppCompatTextView tvRegister,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkTitle,
      @NonNull AppCompatTextView tvTask, @NonNull AppCompatTextView tvTaskTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeAndCity,
      @NonNull AppCompatTextView tvTimeTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvApply = tvApply;
    this.tvFriend = tvFriend;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNickname = tvNickname;
    this.tvPeople = tvPeople;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPublishState = tvPublishState;
    this.tvRaise = tvRaise;
    this.tvRegister = tvRegister;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTask = tvTask;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTime = tvTime;
    this.tvTimeAndCity = tvTimeAndCity;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not built from
    // any parent, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params from the root's
    // layout attributes. attachToRoot is false so that the inflater returns the item root rather
    // than the parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required child throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // still holds the id that failed. Reaching the return inside the block means that all lookups
    // succeeded.
    missingId: {
      id = R.id.consContent;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      AppCompatTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      // For example, if the layout lacks tvMoney, the lookups through tvFriend succeed, id is set
      // to R.id.tvMoney, the null check breaks out of the block, and the exception message names
      // the tvMoney entry.
      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      AppCompatTextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      AppCompatTextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPeopleTitle;
      AppCompatTextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishState;
      AppCompatTextView tvPublishState = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishState == null) {
        break missingId;
      }

      id = R.id.tvRaise;
      AppCompatTextView tvRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvRaise == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      AppCompatTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvTask;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      AppCompatTextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAndCity;
      AppCompatTextView tvTimeAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndCity == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when every child was found.
      return new ItemTaskBinding((ConstraintLayout) rootView, consContent, ivAvatar, tvAddress,
          tvAddressTitle, tvApply, tvFriend, tvMoney, tvMoneyTitle, tvNickname, tvPeople,
          tvPeopleTitle, tvPublishState, tvRaise, tvRegister, tvRemark, tvRemarkTitle, tvTask,
          tvTaskTitle, tvTime, tvTimeAndCity, tvTimeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null result, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
