/*
 * Wraps one inflated item_dynamic_task layout, holding its root ConstraintLayout privately and
 * nineteen id-bearing children as public typed fields. The two inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a root the caller already has.
 * bind resolves every child under that root in a fixed order and calls the private constructor
 * only when all nineteen are found. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.ry.dynamic.databinding;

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
import com.ry.dynamic.R;

public final class ItemDynamicTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from rootView; bind finds it among the root's children
   * like any other view, so it cannot be the root view itself.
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
  public final AppCompatTextView tvCommit;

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
   * Only bind calls this, after each argument has been found, so no field of a built instance is
   * null; the parameter order must match the order of arguments in bind's constructor call.
   */
  private ItemDynamicTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvFriend,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyTitle,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPeople,
      @NonNull AppCompatTextView tvPeopleTitle, @NonNull AppCompatTextView tvRegister,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvRemarkTitle,
      @NonNull AppCompatTextView tvTask, @NonNull AppCompatTextView tvTaskTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeAndCity,
      @NonNull AppCompatTextView tvTimeTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCommit = tvCommit;
    this.tvFriend = tvFriend;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNickname = tvNickname;
    this.tvPeople = tvPeople;
    this.tvPeopleTitle = tvPeopleTitle;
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
   * Gives back the root that bind received; every public field is a view inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, returning a detached root without layout params derived from a
   * container.
   */
  @NonNull
  public static ItemDynamicTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which is
    // what bind must receive; a given parent still shapes the root's layout params. Attachment, if
    // requested, is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block, jumping past the return to the code that
    // turns id into an error. Because the checks stop at the first miss, only one id is reported;
    // for example, with tvRemark and tvTime both absent, the message names tvRemark, since its
    // lookup comes first.
    missingId: {
      id = R.id.consContent;
      // findChildViewById returns null when no child carries the id; a child with the id but of
      // another class makes the implicit cast throw ClassCastException before the null check is
      // reached.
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

      id = R.id.tvCommit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      AppCompatTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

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

      // Last of the nineteen lookups; adding a view to the layout's binding means adding a step
      // like this one, plus a field and a constructor parameter in matching order.
      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a ConstraintLayout surfaces as
      // a ClassCastException after all lookups have passed.
      return new ItemDynamicTaskBinding((ConstraintLayout) rootView, consContent, ivAvatar,
          tvAddress, tvAddressTitle, tvCommit, tvFriend, tvMoney, tvMoneyTitle, tvNickname, tvPeople,
          tvPeopleTitle, tvRegister, tvRemark, tvRemarkTitle, tvTask, tvTaskTitle, tvTime,
          tvTimeAndCity, tvTimeTitle);
    }
    // Converts the integer id to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract for every caller,
    // including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
